// Stand-in for Play Billing's AcknowledgePurchaseParams (called here as p2.a_2): the purchase token
// to acknowledge (a).
package p2;

public final class a_2 {
    public String a;
}
