// Stand-in for Play Billing's product id entry of a details query (called here as p2.s_2): the sku
// (a).
package p2;

public final class s_2 {
    public final String a;

    public s_2(String sku) {
        this.a = sku;
    }
}
