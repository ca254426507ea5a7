// Stand-in for Google Mobile Ads' internal native ad loader (called here as r4.kn): N3 loads one
// native ad. Later on the main thread the native listener gets a UnifiedNativeAd for an ad unit id,
// or the AdListener a load error for an id that is not one.
package r4;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class kn {
    private final String adUnitId;
    private final ly nativeListener;
    private final wj adListener;

    public kn(ln settings) {
        this.adUnitId = settings.adUnitId;
        this.nativeListener = settings.nativeListener;
        this.adListener = settings.adListener;
    }

    public void N3(dn request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                LoadAdError error = LoadAdError.forAdUnitId(adUnitId);
                if (error != null) {
                    if (adListener != null) {
                        adListener.a.onAdFailedToLoad(error);
                    }
                } else if (nativeListener != null) {
                    nativeListener.a.onUnifiedNativeAdLoaded(new UnifiedNativeAd(adUnitId));
                }
            }
        });
    }
}
