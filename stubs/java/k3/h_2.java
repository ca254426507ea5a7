// Stand-in for Google Mobile Ads' AdView (called here as k3.h_2): the banner view.
package k3;

import android.content.Context;

public class h_2 extends com.google.android.gms.ads.b_2 {
    public h_2(Context context) {
        super(context);
    }
}
