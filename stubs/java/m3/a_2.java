// Stand-in for Google Mobile Ads' AppOpenAd (called here as m3.a_2) and its load callback (a_2.a_3):
// a(callback) sets its full-screen callback, b(activity) shows it. Results come later on the main
// thread.
package m3;

import android.app.Activity;

import k3.j_2;
import k3.k_2;

public class a_2 extends t3.a_2 {

    public void a(j_2 callback) {
        b(callback);
    }

    /**
     * Shows it as the interstitial stand-in does: shown and an impression, then dismissed.
     */
    public void b(Activity activity) {
        d(activity);
    }

    /**
     * The load failed (a) or the app-open ad (an m3.a_2) loaded (b).
     */
    public abstract static class a_3 {
        public abstract void a(k_2 loadAdError);

        public abstract void b(Object appOpenAd);
    }
}
