// Stand-in for Play Billing's acknowledge and buy-intent calls (called here as p2.i_2): with
// acknowledge params it acknowledges the purchase and tells the listener on the main thread;
// with a SkuDetails it asks the stand-in store for a buy intent Bundle.
package p2;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class i_2 implements Callable<Object> {
    private final BillingClientImpl client;
    private final AcknowledgePurchaseParams params;
    private final AcknowledgePurchaseResponseListener listener;
    private final String sku;

    public i_2(BillingClientImpl client, AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
        this.sku = null;
    }

    public i_2(BillingClientImpl client, BillingFlowParams flowParams, SkuDetails skuDetails) {
        this(client, skuDetails, skuDetails.getType());
    }

    public i_2(BillingClientImpl client, SkuDetails skuDetails, String skuType) {
        this.client = client;
        this.params = null;
        this.listener = null;
        this.sku = skuDetails.getSku();
    }

    @Override
    public Object call() {
        if (params == null) {
            return client.buy(sku);
        }
        final BillingResult result = client.acknowledge(params.purchaseToken);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAcknowledgePurchaseResponse(result);
            }
        });
        return null;
    }
}
