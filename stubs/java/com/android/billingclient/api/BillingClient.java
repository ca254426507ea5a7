// Stand-in for Play Billing's BillingClient: isReady, queryPurchases(type) queries the owned
// purchases, startConnection(listener) starts the connection.
package com.android.billingclient.api;

public abstract class BillingClient {
    public abstract boolean isReady();

    public abstract Purchase.PurchasesResult queryPurchases(String skuType);

    public abstract void startConnection(BillingClientStateListener listener);
}
