// Stand-in for Facebook Audience Network's AudienceNetworkAds: initialize(context) starts the SDK.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
