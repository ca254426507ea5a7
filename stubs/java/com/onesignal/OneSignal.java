// Stand-in for OneSignal: logCatLevel and visualLogLevel are the logcat and visual log levels,
// initWithContext(context) starts it (the stand-in sends no notifications, so it needs nothing),
// setAppId(appId) sets the OneSignal app id, logged from the debug level (5) up.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {
    public static int logCatLevel;
    public static int visualLogLevel;

    public static void initWithContext(Context context) {
    }

    public static void setAppId(String id) {
        if (logCatLevel >= 5) {
            Log.d("OneSignal", "App id set: " + id);
        }
    }
}
