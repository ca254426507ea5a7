// Stand-in for Play Billing's SkuDetailsResponseListener: told the result of a product details
// query and the details found (null when none).
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetails);
}
