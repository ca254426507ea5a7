// Stand-in for Play Billing's BillingClientStateListener: setup finished or the service was
// disconnected.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
