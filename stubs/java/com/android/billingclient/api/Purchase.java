// Stand-in for Play Billing's Purchase: the purchase JSON (c) and its state (getPurchaseState(): 1
// purchased, 2 pending).
package com.android.billingclient.api;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        this.c = new JSONObject(json);
    }

    /** The JSON's purchaseState 4 is a pending payment; any other is purchased. */
    public int getPurchaseState() {
        return c.optInt("purchaseState", 1) != 4 ? 1 : 2;
    }

    /** Stand-in for Purchase.PurchasesResult: the purchases found, null when the query failed. */
    public static final class PurchasesResult {
        private final List<Purchase> purchases;

        public PurchasesResult(List<Purchase> purchases) {
            this.purchases = purchases;
        }

        public List<Purchase> getPurchasesList() {
            return purchases;
        }
    }
}
