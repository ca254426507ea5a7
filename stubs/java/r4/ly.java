// Stand-in for Google Mobile Ads' internal native ad listener wrapper (called here as r4.ly).
package r4;

public class ly {
    public final x3.b_2.c_2 a;

    public ly(x3.b_2.c_2 listener) {
        this.a = listener;
    }
}
