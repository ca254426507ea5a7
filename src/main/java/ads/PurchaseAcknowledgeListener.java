package ads;

import android.util.Log;

import p2.b_2;
import p2.e_2;

public class PurchaseAcknowledgeListener implements b_2 {
        @Override
        public void a(e_2 billingResult) {
            Log.e("billingManager  : ", "acknowledgePurchase: " + billingResult.a + " " + billingResult.b + "--" + new Object[0]);
        }

        public PurchaseAcknowledgeListener(BillingManager billingManager) {}
    }
