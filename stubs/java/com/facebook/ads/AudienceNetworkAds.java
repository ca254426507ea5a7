// Stand-in for Facebook Audience Network's AudienceNetworkAds: initialize(context) starts the SDK;
// the stand-in's ads need no start.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
