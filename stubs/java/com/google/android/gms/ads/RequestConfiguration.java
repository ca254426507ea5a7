// Stand-in for Google Mobile Ads' RequestConfiguration, made from the child-directed and under-age
// tags, the content rating and the test device ids; the stand-in's ads do not depend on them, so it
// keeps none.
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
    public RequestConfiguration(int childDirected, int underAge, String maxAdContentRating, List<String> testDeviceIds) {
    }
}
