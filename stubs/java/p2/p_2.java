// Stand-in for Play Billing's table of fixed BillingResults (called here as p2.p_2).
package p2;

public final class p_2 {
    public static final e_2 b = result(-2, "Client does not support acknowledging purchases.");
    public static final e_2 f = result(5, "SKU type can't be empty.");
    public static final e_2 g = result(-2, "Client does not support extra params.");
    public static final e_2 h = result(-2, "Client does not support offer id token.");
    public static final e_2 i = result(5, "Invalid purchase token.");
    public static final e_2 k = result(0, "");
    public static final e_2 l = result(-1, "Service connection is disconnected.");
    public static final e_2 m = result(-3, "Timeout communicating with service.");
    public static final e_2 n = result(-2, "Client does not support subscriptions.");
    public static final e_2 o = result(-2, "Client does not support subscriptions update.");
    public static final e_2 p = result(-2, "Client does not support multi-item purchases.");

    private p_2() {
    }

    private static e_2 result(int code, String message) {
        e_2 result = new e_2();
        result.a = code;
        result.b = message;
        return result;
    }
}
