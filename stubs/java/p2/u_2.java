// Stand-in for Play Billing's purchases-updated receiver (called here as p2.u_2): holds the client's
// PurchasesUpdatedListener (a), which it tells of each purchase flow's end.
package p2;

public final class u_2 {
    public final g_2 a;

    public u_2(g_2 listener) {
        this.a = listener;
    }
}
