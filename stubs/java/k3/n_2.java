// Stand-in for Google Mobile Ads' RequestConfiguration (called here as k3.n_2), made from the
// child-directed and under-age tags, the content rating and the test device ids; the stand-in's ads
// do not depend on them, so it keeps none.
package k3;

import java.util.List;

public class n_2 {
    public n_2(int childDirected, int underAge, String maxAdContentRating, List<String> testDeviceIds) {
    }
}
