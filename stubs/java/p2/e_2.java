// Stand-in for Play Billing's BillingResult (called here as p2.e_2): a response code (a) and a
// debug message (b).
package p2;

public final class e_2 {
    public int a;
    public String b;
}
