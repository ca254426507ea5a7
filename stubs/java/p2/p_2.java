// Stand-in for Play Billing's table of fixed BillingResults (called here as p2.p_2).
package p2;

import com.android.billingclient.api.BillingResult;

public final class p_2 {
    public static final BillingResult b = result(-2, "Client does not support acknowledging purchases.");
    public static final BillingResult f = result(5, "SKU type can't be empty.");
    public static final BillingResult g = result(-2, "Client does not support extra params.");
    public static final BillingResult h = result(-2, "Client does not support offer id token.");
    public static final BillingResult i = result(5, "Invalid purchase token.");
    public static final BillingResult k = result(0, "");
    public static final BillingResult l = result(-1, "Service connection is disconnected.");
    public static final BillingResult m = result(-3, "Timeout communicating with service.");
    public static final BillingResult n = result(-2, "Client does not support subscriptions.");
    public static final BillingResult o = result(-2, "Client does not support subscriptions update.");
    public static final BillingResult p = result(-2, "Client does not support multi-item purchases.");

    private p_2() {
    }

    private static BillingResult result(int code, String message) {
        BillingResult result = new BillingResult();
        result.responseCode = code;
        result.debugMessage = message;
        return result;
    }
}
