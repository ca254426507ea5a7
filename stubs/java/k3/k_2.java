// Stand-in for Google Mobile Ads' LoadAdError (called here as k3.k_2): why an ad did not load,
// its message in b.
package k3;

public class k_2 extends a_2 {
    public k_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
