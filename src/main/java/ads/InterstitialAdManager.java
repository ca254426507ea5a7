/*
 * Keeps one shared Facebook Audience Network interstitial, loads it when initialize is called and
 * shows it on request. getInstance creates the single instance on first use. initialize must run
 * before showAd, because it sets both config and interstitialAd. showAd shows the ad only when it
 * is loaded and not invalidated, then bumps the stored ad count; in any other case it tells the
 * caller through onAdNotShown. The inner listener reloads after each dismissal and retries a
 * failed load at most once.
 */
package ads;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.tl.job.resume.maker.biodatamaker.MainActivity;

public class InterstitialAdManager {
    public AdPreferences config;

    public static InterstitialAdManager instance;

    public interface AdShowCallback {
    }

    public InterstitialAd interstitialAd;
    public boolean loadRetried = false;

    public void showAd(final AdShowCallback callback) {
        // Read only for the log line below; nothing in this method uses the count to decide
        // whether to show.
        int adCount = AdPreferences.countPrefs.getInt("interstitalAdCount", 0);
        Log.e("ADSCOUNT", String.valueOf(adCount));

        // interstitialAd stays null until initialize has run, so before that every call ends in
        // onAdNotShown.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            // The ad is loaded
            if (interstitialAd.isAdInvalidated()) {
                // The expired ad is replaced, so a later showAd can find a fresh one.
                interstitialAd.loadAd();
                // The callback is cast, so it must be a MainActivity.ActionHandler.AdCallback or
                // the call throws ClassCastException.
                MainActivity.ActionHandler.AdCallback adCallback = (MainActivity.ActionHandler.AdCallback) callback;
                adCallback.onAdNotShown();
            } else {
                interstitialAd.show();
                // The count goes up once the show is requested; the later dismissal triggers the
                // reload in the listener.
                config.incrementAdCount();
            }
        } else {
            // Ad is not ready
            MainActivity.ActionHandler.AdCallback adCallback = (MainActivity.ActionHandler.AdCallback) callback;
            adCallback.onAdNotShown();
        }
    }

    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    public void initialize(Context applicationContext) {
        AdSettings.setIntegrationErrorMode(
                AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE
        );

        AdSettings.setIntegrationErrorMode(
                AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CALLBACK_MODE
        );

        config = new AdPreferences(applicationContext);
        // The placement id is looked up in AdPreferences under the key fb_interstrial.
        String interstitialAdId = config.getConfigString("fb_interstrial");
        // Create the interstitial ad
        interstitialAd = new InterstitialAd(applicationContext, interstitialAdId);
        InterstitialAdListener fbInterstitialAdListener = new InstlAddListener();
        // This local named config hides the field of the same name for the rest of the method; the
        // field still holds the AdPreferences set above.
        InterstitialAd.InterstitialLoadAdConfig config = interstitialAd.buildLoadAdConfig()
                .withAdListener(fbInterstitialAdListener)
                .build();
        interstitialAd.loadAd(config);
    }

    class InstlAddListener implements InterstitialAdListener {
        @Override
        public void onInterstitialDisplayed(Ad ad) {
            Log.e("FbInterAds", "Interstitial ad displayed.");
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            // Loading again right after dismissal gives the next showAd a ready ad.
            interstitialAd.loadAd();
            Log.e("FbInterAds", "Interstitial ad dismissed.");
        }

        @Override
        public void onError(Ad ad, final AdError adError) {
            // Ad error callback
            String s;
            // Only the first error in the manager's lifetime triggers a reload, since nothing in
            // this class sets loadRetried back to false.
            if (!loadRetried) {
                loadRetried = true;
                interstitialAd.loadAd();
                s = "false one time load";
            } else {
                s = "true no more load";
            }
            Log.e("interstitialAd", s);
            Log.e("FbInterAds", "Interstitial ad failed to load: " + adError.getErrorMessage());
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // Interstitial ad is loaded and ready to be displayed
            Log.d("FbInterAds", "Interstitial ad is loaded and ready to be displayed!");
        }

        @Override
        public void onAdClicked(Ad ad) {
            // Ad clicked callback
            Log.d("FbInterAds", "Interstitial ad clicked!");
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            // Ad impression logged callback
            Log.d("FbInterAds", "Interstitial ad impression logged!");
        }
    }
}
