/*
 * Checks that PrefsUtils.appendPref appends the stored string, or the given default when the key
 * is absent, followed by the suffix.
 */
package app.support;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsUtilsTest {

    @Test
    public void appendsStoredValueOrDefaultThenSuffix() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("test", Context.MODE_PRIVATE);
        // commit writes at once, so the value is there when it is read.
        prefs.edit().putString("font", "serif").commit();
        StringBuilder result = new StringBuilder();

        PrefsUtils.appendPref(prefs, "font", "sans", result, ";");
        // "size" was never stored, so the default "12" is used.
        PrefsUtils.appendPref(prefs, "size", "12", result, ".");

        assertEquals("serif;12.", result.toString());
    }
}
