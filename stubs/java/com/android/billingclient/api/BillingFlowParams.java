// Stand-in for Play Billing's BillingFlowParams: whether the sku has a package name, the account
// id, the sku to replace and its purchase token, the profile id, the proration mode, the SkuDetails
// to buy and the VR flag.
package com.android.billingclient.api;

import java.util.ArrayList;

public final class BillingFlowParams {
    public boolean hasSkuPackageName;
    public String accountId;
    public String oldSku;
    public String oldSkuPurchaseToken;
    public String obfuscatedProfileId;
    public int prorationMode;
    public ArrayList<SkuDetails> skuDetailsList;
    public boolean vrPurchaseFlow;
}
