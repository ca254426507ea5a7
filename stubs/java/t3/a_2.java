// Stand-in for Google Mobile Ads' InterstitialAd (called here as t3.a_2): a(...) loads one for an ad
// unit, b(callback) sets its full-screen callback, d(activity) shows it. Results come later on the
// main thread.
package t3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import k3.e_2;
import k3.j_2;
import k3.k_2;

public class a_2 {
    private j_2 callback;

    public static void a(Context context, final String adUnitId, e_2 request, final b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                k_2 error = k_2.forAdUnitId(adUnitId);
                if (error != null) {
                    loadCallback.a(error);
                } else {
                    loadCallback.b(new a_2());
                }
            }
        });
    }

    public void b(j_2 callback) {
        this.callback = callback;
    }

    /**
     * Reports shown and an impression, then dismissed, to the callback set by then.
     */
    public void d(Activity activity) {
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
}
