// Stand-in for Google Mobile Ads' internal native ad loader builder (called here as r4.kl): t0 sets
// the native ad listener, s1 the AdListener, b() builds the loader.
package r4;

import android.os.RemoteException;

public class kl extends ln {
    public kl(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void t0(ly listener) throws RemoteException {
        this.nativeListener = listener;
    }

    public void s1(wj listener) throws RemoteException {
        this.adListener = listener;
    }

    public kn b() throws RemoteException {
        return new kn(this);
    }
}
