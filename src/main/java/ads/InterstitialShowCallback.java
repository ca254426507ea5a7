/*
 * Reacts to the full-screen lifecycle of an interstitial loaded by InterstitialLoader, reaching
 * that loader through the listener's loader field. Dismissal clears loading and starts the next
 * load, and a failed show is only logged.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialShowCallback extends FullScreenContentCallback {
    public final InterstitialLoader.InterstitialLoadListener loadListener;

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.e("InterstitialUtils", "The ad was dismissed.");
        loadListener.loader.loading = false;
        loadListener.loader.loadAd();
        Log.e("InterstitialUtils", "is call to load");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("InterstitialUtils", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Clearing the stored ad as soon as it shows stops the same ad from being shown twice.
        loadListener.loader.interstitialAd = null;
        Log.e("InterstitialUtils", "The ad was shown.");
    }

    public InterstitialShowCallback(InterstitialLoader.InterstitialLoadListener loadListener) {
        this.loadListener = loadListener;
    }

}
