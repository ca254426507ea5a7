// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (called here as p2.b_2): told the
// result of an acknowledgement (a).
package p2;

public interface b_2 {
    void a(e_2 billingResult);
}
