// Stand-in for Play Billing's buy-intent call with extra params (called here as p2.z_2): asks the
// stand-in store for the buy intent Bundle of the first sku.
package p2;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class z_2 implements Callable<Bundle> {
    private final BillingClientImpl client;
    private final String sku;

    public z_2(BillingClientImpl client, int apiVersion, SkuDetails skuDetails, String skuType,
               BillingFlowParams flowParams, Bundle extraParams) {
        this.client = client;
        this.sku = skuDetails.getSku();
    }

    @Override
    public Bundle call() {
        return client.buy(sku);
    }
}
