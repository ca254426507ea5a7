// Stand-in for Play Billing's BillingClient (called here as com.android.billingclient.api.a_2):
// a() is ready, b(type) queries the owned purchases, c(listener) starts the connection.
package com.android.billingclient.api;

public abstract class a_2 {
    public abstract boolean a();

    public abstract Purchase.PurchasesResult b(String skuType);

    public abstract void c(p2.c_2 listener);
}
