// Stand-in for Play Billing's buy-intent call with extra params (called here as p2.z_2): asks the
// stand-in store for the buy intent Bundle of the first sku.
package p2;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class z_2 implements Callable<Bundle> {
    private final com.android.billingclient.api.b_2 client;
    private final String sku;

    public z_2(com.android.billingclient.api.b_2 client, int apiVersion, SkuDetails skuDetails, String skuType,
               d_2 flowParams, Bundle extraParams) {
        this.client = client;
        this.sku = skuDetails.a();
    }

    @Override
    public Bundle call() {
        return client.buy(sku);
    }
}
