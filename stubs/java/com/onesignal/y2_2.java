// Stand-in for OneSignal (called here as com.onesignal.y2_2): g and f_4 are the logcat and visual
// log levels, z(context) starts it (the stand-in sends no notifications, so it needs nothing),
// O(appId) sets the OneSignal app id, logged from the debug level (5) up.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class y2_2 {
    public static int g;
    public static int f_4;

    public static void z(Context context) {
    }

    public static void O(String id) {
        if (g >= 5) {
            Log.d("OneSignal", "App id set: " + id);
        }
    }
}
