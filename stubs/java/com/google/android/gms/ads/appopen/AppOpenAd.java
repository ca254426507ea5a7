// Stand-in for Google Mobile Ads' AppOpenAd and its load callback: setFullScreenContentCallback
// sets its full-screen callback, show(activity) shows it as the interstitial stand-in does (shown and
// an impression, then dismissed). Results come later on the main thread.
package com.google.android.gms.ads.appopen;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AppOpenAd extends InterstitialAd {

    /**
     * The load failed or the app-open ad loaded.
     */
    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
