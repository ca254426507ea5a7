// Stand-in for Google Mobile Ads' internal task that makes a native ad loader builder (called here
// as r4.qk); d(context, remote) gives the r4.kl for its ad unit.
package r4;

import android.content.Context;

public class qk {
    private final String adUnitId;

    public qk(sk client, Context context, String adUnitId, dw adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new kl(adUnitId);
    }
}
