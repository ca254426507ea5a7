// Stand-in for Play Billing's log and Bundle helpers (called here as z4.a_2): a logs at verbose, b
// warns, d reads RESPONSE_CODE and e DEBUG_MESSAGE from a service Bundle.
package z4;

import android.os.Bundle;
import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static void a(String tag, String message) {
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, message);
        }
    }

    public static void b(String tag, String message) {
        Log.w(tag, message);
    }

    /** A missing code counts as OK (0); no Bundle or a code that is not an int is ERROR (6). */
    public static int d(Bundle bundle, String tag) {
        if (bundle == null) {
            b(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        b(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    public static String e(Bundle bundle, String tag) {
        if (bundle == null) {
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        if (message instanceof String) {
            return (String) message;
        }
        if (message != null) {
            b(tag, "Unexpected type for debug message: " + message.getClass().getName());
        }
        return "";
    }
}
