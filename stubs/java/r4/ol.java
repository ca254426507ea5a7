// Stand-in for Google Mobile Ads' internal ad manager for an app-open ad (called here as r4.ol):
// q1 takes the orientation (the stand-in's ad has none), P1 the load callback, x2 loads. The
// result comes later on the main thread: an AppOpenAd for an ad unit id, a load error for an id
// that is not one.
package r4;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class ol {
    private final String adUnitId;
    private ff callback;

    public ol(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void q1(jk orientation) throws RemoteException {
    }

    public void P1(ff callback) throws RemoteException {
        this.callback = callback;
    }

    public void x2(dn request) throws RemoteException {
        final ff target = callback;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (target == null) {
                    return;
                }
                LoadAdError error = LoadAdError.forAdUnitId(adUnitId);
                if (error != null) {
                    target.a.onAdFailedToLoad(error);
                } else {
                    target.a.onAdLoaded(new AppOpenAd());
                }
            }
        });
    }
}
