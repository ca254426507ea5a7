// Stand-in for Google Mobile Ads' internal AdListener wrapper (called here as r4.wj).
package r4;

public class wj {
    public final k3.b_2 a;

    public wj(k3.b_2 listener) {
        this.a = listener;
    }
}
