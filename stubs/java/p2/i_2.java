// Stand-in for Play Billing's acknowledge and buy-intent calls (called here as p2.i_2): with
// acknowledge params it acknowledges the purchase and tells the listener on the main thread;
// with a SkuDetails it asks the stand-in store for a buy intent Bundle.
package p2;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class i_2 implements Callable<Object> {
    private final com.android.billingclient.api.b_2 client;
    private final a_2 params;
    private final b_2 listener;
    private final String sku;

    public i_2(com.android.billingclient.api.b_2 client, a_2 params, b_2 listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
        this.sku = null;
    }

    public i_2(com.android.billingclient.api.b_2 client, d_2 flowParams, SkuDetails skuDetails) {
        this(client, skuDetails, skuDetails.b());
    }

    public i_2(com.android.billingclient.api.b_2 client, SkuDetails skuDetails, String skuType) {
        this.client = client;
        this.params = null;
        this.listener = null;
        this.sku = skuDetails.a();
    }

    @Override
    public Object call() {
        if (params == null) {
            return client.buy(sku);
        }
        final e_2 result = client.acknowledge(params.a);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(result);
            }
        });
        return null;
    }
}
