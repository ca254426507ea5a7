// Stand-in for Google Mobile Ads' internal ad request (called here as r4.dn), built from an r4.cn.
package r4;

import java.util.HashSet;
import java.util.Set;

public class dn {
    private final Set<String> testDevices;

    public dn(cn builder) {
        this.testDevices = new HashSet<>(builder.d);
    }
}
