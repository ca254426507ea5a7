// Stand-in for Play Billing's SkuDetailsResponseListener (called here as p2.h_2): told the result of
// a product details query and the details found (null when none).
package p2;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface h_2 {
    void f(e_2 billingResult, List<SkuDetails> skuDetails);
}
