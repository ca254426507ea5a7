/*
 * Loads a Google Mobile Ads interstitial into one shared loader, which keeps the ad in
 * interstitialAd until it is shown. context and config must be set before loadAd, as the request
 * reads the placement id from config under the key interstrial. Each loaded ad gets an
 * InterstitialShowCallback that reaches back to this loader through the listener's loader field.
 */
package ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoader {
    public Context context;
    public AdPreferences config;

    public static InterstitialLoader instance;
    public InterstitialAd interstitialAd;
    public boolean loading = false;

    public void loadAd() {
        // Stays true after a successful load; it is cleared only on failure below or on dismissal
        // in InterstitialShowCallback.
        loading = true;
        InterstitialLoadListener listener = new InterstitialLoadListener();
        listener.loader = this;
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(requestBuilder);

        InterstitialAd.load(
                context,
                config.getConfigString("interstrial"),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.e("InterstitialUtils", adError.getMessage());
                        interstitialAd = null;
                        loading = false;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.e("InterstitialUtils", "onAdLoaded");
                        interstitialAd.setFullScreenContentCallback(new InterstitialShowCallback(listener));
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
