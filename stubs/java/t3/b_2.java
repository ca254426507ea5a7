// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (called here as t3.b_2): the load
// failed (a) or the interstitial (a t3.a_2) loaded (b).
package t3;

import k3.k_2;

public abstract class b_2 {
    public abstract void a(k_2 loadAdError);

    public abstract void b(Object interstitialAd);
}
