// Stand-in for Google Mobile Ads' AppOpenAd (called here as m3.a_2) and its load callback (a_2.a_3):
// a(callback) sets its full-screen callback, b(activity) shows it. Results come later on the main
// thread.
package m3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import k3.j_2;
import k3.k_2;

public class a_2 {
    private j_2 callback;

    public void a(j_2 callback) {
        this.callback = callback;
    }

    /**
     * Reports shown and an impression, then dismissed, to the callback set by then.
     */
    public void b(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.d();
                    callback.c();
                }
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.a();
                }
            }
        });
    }

    /**
     * The load failed (a) or the app-open ad (an m3.a_2) loaded (b).
     */
    public abstract static class a_3 {
        public abstract void a(k_2 loadAdError);

        public abstract void b(Object appOpenAd);
    }
}
