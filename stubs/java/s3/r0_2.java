// Stand-in for Google Mobile Ads' internal logger (called here as s3.r0_2): writes to the Android
// log under "Ads".
package s3;

import android.util.Log;

public class r0_2 {
    private static final String TAG = "Ads";

    public static void f(String message) {
        Log.w(TAG, message);
    }

    public static void g(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void j(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void l(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
