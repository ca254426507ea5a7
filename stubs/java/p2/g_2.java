// Stand-in for Play Billing's PurchasesUpdatedListener (called here as p2.g_2): told the result of a
// purchase flow and the purchases it brought (null when none).
package p2;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface g_2 {
    void a(e_2 billingResult, List<Purchase> purchases);
}
