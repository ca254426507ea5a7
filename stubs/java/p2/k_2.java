// Stand-in for Play Billing's product details call (called here as p2.k_2): builds the SkuDetails of
// each asked product of the given type and tells the listener on the main thread.
package p2;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class k_2 implements Callable<Void> {
    private final String skuType;
    private final List<s_2> skus;
    private final SkuDetailsResponseListener listener;

    public k_2(BillingClientImpl client, String skuType, List<s_2> skus, SkuDetailsResponseListener listener) {
        this.skuType = skuType;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() throws Exception {
        final List<SkuDetails> details = new ArrayList<>();
        for (s_2 sku : skus) {
            JSONObject json = new JSONObject().put("productId", sku.a).put("type", skuType).put("title", sku.a);
            details.add(new SkuDetails(json.toString()));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSkuDetailsResponse(p_2.k, details);
            }
        });
        return null;
    }
}
