// Stand-in for OneSignal (called here as com.onesignal.y2_2): g and f_4 are the logcat and visual
// log levels, z(context) starts it with the app's context, O(appId) sets the OneSignal app id.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class y2_2 {
    public static int g;
    public static int f_4;

    private static Context appContext;
    private static String appId;

    public static void z(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void O(String id) {
        appId = id;
        if (g >= 5) {
            Log.d("OneSignal", "App id set: " + id);
        }
    }
}
