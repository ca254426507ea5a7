// Stand-in for Google Mobile Ads' internal native ad loader (called here as r4.kn): N3 loads one
// native ad. Later on the main thread the native listener gets an x3.b_2 for an ad unit id, or the
// AdListener a load error for a null or empty one.
package r4;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import k3.k_2;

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
                if (TextUtils.isEmpty(adUnitId)) {
                    if (adListener != null) {
                        adListener.a.c(new k_2(1, "Invalid request: the ad unit ID is null or empty.", "com.google.android.gms.ads"));
                    }
                } else if (nativeListener != null) {
                    nativeListener.a.a(new x3.b_2(adUnitId));
                }
            }
        });
    }
}
