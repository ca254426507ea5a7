// Stand-in for Google Mobile Ads' FullScreenContentCallback: a full-screen ad was dismissed, failed
// to show, made an impression, was shown.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
