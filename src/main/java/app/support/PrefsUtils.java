/*
 * Appends the string stored under the key, or v when it is absent, followed by n.
 */
package app.support;

import android.content.SharedPreferences;

public final class PrefsUtils {

    public static void appendPref(SharedPreferences sharedPreferences, String preferredFont, String v, StringBuilder result, String n) {
        result.append(sharedPreferences.getString(preferredFont, v));
        result.append(n);
    }
}
