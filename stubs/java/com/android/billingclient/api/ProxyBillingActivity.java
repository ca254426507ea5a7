// Stand-in for Play Billing's ProxyBillingActivity, which shows Play's payment sheet for a
// BUY_INTENT. The stand-in has no payment sheet: the flow ends unpaid, the clients are told
// USER_CANCELED, and the activity finishes.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BillingResult result = new BillingResult();
        result.responseCode = 1;
        result.debugMessage = "The billing stand-in takes no payment.";
        BillingClientImpl.notifyClients(getApplicationContext(), result, null);
        finish();
    }
}
