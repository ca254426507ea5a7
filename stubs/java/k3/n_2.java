// Stand-in for Google Mobile Ads' RequestConfiguration (called here as k3.n_2): the child-directed
// and under-age tags, the content rating and the test device ids.
package k3;

import java.util.ArrayList;
import java.util.List;

public class n_2 {
    private final int childDirected;
    private final int underAge;
    private final String maxAdContentRating;
    private final List<String> testDeviceIds;

    public n_2(int childDirected, int underAge, String maxAdContentRating, List<String> testDeviceIds) {
        this.childDirected = childDirected;
        this.underAge = underAge;
        this.maxAdContentRating = maxAdContentRating;
        this.testDeviceIds = new ArrayList<>(testDeviceIds);
    }
}
