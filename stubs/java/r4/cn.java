// Stand-in for Google Mobile Ads' internal ad request builder (called here as r4.cn): d holds the
// test device ids.
package r4;

import java.util.HashSet;
import java.util.Set;

public class cn {
    public final Set<String> d = new HashSet<>();
}
