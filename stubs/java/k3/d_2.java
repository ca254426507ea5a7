// Stand-in for Google Mobile Ads' AdLoader (called here as k3.d_2): the request converter (a), the
// context (b) and the loader that is asked for ads (c).
package k3;

import android.content.Context;

import r4.dk;
import r4.kn;

public class d_2 {
    public final dk a;
    public final Context b;
    public final kn c;

    public d_2(Context context, kn loader, dk converter) {
        this.b = context;
        this.c = loader;
        this.a = converter;
    }
}
