// Stand-in for Google Mobile Ads' internal app-open load callback wrapper (called here as r4.ff):
// the app's callback (a), for the ad unit id it is made with.
package r4;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class ff {
    public final AppOpenAd.AppOpenAdLoadCallback a;

    public ff(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.a = callback;
    }
}
