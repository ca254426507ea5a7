package ads;

import android.content.Context;
import android.util.Log;

import k3.k_2;

public class InterstitialLoader {
    public Context context;
    public AdPreferences config;

    public static InterstitialLoader instance;
    /**
     * Null until a load succeeds; it is cleared again on load failure and once the ad is shown.
     */
    public t3.a_2 interstitialAd;
    public boolean loading = false;

    /**
     * context and config must be set before this is called. loading stays true after a successful
     * load and is reset only on failure or dismissal.
     */
    public void loadAd() {
        loading = true;
        InterstitialLoadListener listener = new InterstitialLoadListener();
        listener.loader = this;
        k3.e_2.a_2 requestBuilder = new k3.e_2.a_2();
        k3.e_2 adRequest = new k3.e_2(requestBuilder);

        t3.a_2.a(
                context,
                config.getConfigString("interstrial"),
                adRequest,
                new t3.b_2() {
                    @Override
                    public void a(k_2 adError) {
                        Log.e("InterstitialUtils", adError.b);
                        interstitialAd = null;
                        loading = false;
                    }

                    @Override
                    public void b(Object o) {
                        t3.a_2 ad = (t3.a_2) o;
                        interstitialAd = ad;
                        Log.e("InterstitialUtils", "onAdLoaded");
                        // The listener's loader is this instance, so dismissal reloads through the
                        // same loader.
                        interstitialAd.b(new InterstitialShowCallback(listener));
                    }
                }
        );
    }

    public static InterstitialLoader getInstance() {
        if (instance == null) {
            instance = new InterstitialLoader();
        }
        return instance;
    }

    class InterstitialLoadListener {
        InterstitialLoader loader;
    }
}
