// Stand-in for Google Mobile Ads' AdLoadCallback: the load of a full-screen ad failed or the ad
// loaded.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public abstract void onAdFailedToLoad(LoadAdError loadAdError);

    public abstract void onAdLoaded(AdT ad);
}
