// Stand-in for Google Mobile Ads' AdLoader: the request converter (a), the context (b) and the
// loader that is asked for ads (c).
package com.google.android.gms.ads;

import android.content.Context;

import r4.dk;
import r4.kn;

public class AdLoader {
    public final dk a;
    public final Context b;
    public final kn c;

    public AdLoader(Context context, kn loader, dk converter) {
        this.b = context;
        this.c = loader;
        this.a = converter;
    }
}
