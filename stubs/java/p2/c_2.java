// Stand-in for Play Billing's BillingClientStateListener (called here as p2.c_2): setup finished
// (b) or the service was disconnected (c).
package p2;

public interface c_2 {
    void b(e_2 billingResult);

    void c();
}
