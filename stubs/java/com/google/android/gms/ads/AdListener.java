// Stand-in for Google Mobile Ads' AdListener: told when an ad is clicked and when it failed to load.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
