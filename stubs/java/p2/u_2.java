// Stand-in for Play Billing's purchases-updated receiver (called here as p2.u_2): holds the client's
// PurchasesUpdatedListener (a), which it tells of each purchase flow's end.
package p2;

import com.android.billingclient.api.PurchasesUpdatedListener;

public final class u_2 {
    public final PurchasesUpdatedListener a;

    public u_2(PurchasesUpdatedListener listener) {
        this.a = listener;
    }
}
