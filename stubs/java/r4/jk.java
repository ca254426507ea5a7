// Stand-in for Google Mobile Ads' internal app-open ad orientation (called here as r4.jk).
package r4;

public class jk {
    public jk(int orientation) {
    }
}
