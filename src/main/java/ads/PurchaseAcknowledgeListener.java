/*
 * Created by BillingManager.acknowledgePurchases, it only logs the code and message of each
 * acknowledgement result, and it does not keep the BillingManager given to its constructor.
 */
package ads;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

public class PurchaseAcknowledgeListener implements AcknowledgePurchaseResponseListener {
        @Override
        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
            Log.e("billingManager  : ", "acknowledgePurchase: " + billingResult.responseCode + " " + billingResult.debugMessage + "--" + new Object[0]);
        }

        public PurchaseAcknowledgeListener(BillingManager billingManager) {}
    }
