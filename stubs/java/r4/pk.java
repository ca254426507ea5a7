// Stand-in for Google Mobile Ads' internal task that makes an app-open ad manager (called here as
// r4.pk); d(context, remote) gives the r4.ol for its ad unit.
package r4;

import android.content.Context;

public class pk {
    private final String adUnitId;

    public pk(sk client, Context context, ek adSize, String adUnitId, dw adapterCreator, int format) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new ol(adUnitId);
    }
}
