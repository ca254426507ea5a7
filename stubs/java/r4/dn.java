// Stand-in for Google Mobile Ads' internal ad request (called here as r4.dn), built from an r4.cn.
package r4;

public class dn {
    public dn(cn builder) {
    }
}
