// Stand-in for Play Billing's BillingFlowParams (called here as p2.d_2): a package-name flag (a),
// account id (b), sku to replace (c), its purchase token (d), profile id (e), proration mode (f),
// the SkuDetails to buy (g) and the VR flag (h).
package p2;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public final class d_2 {
    public boolean a;
    public String b;
    public String c;
    public String d;
    public String e;
    public int f;
    public ArrayList<SkuDetails> g;
    public boolean h;
}
