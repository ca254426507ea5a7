package app.resume;

import android.content.SharedPreferences;
import android.widget.EditText;

public final class PreferenceTextLoader {

    /**
     * Retrieves a value from the given {@link SharedPreferences}, appends it to the provided
     * {@link StringBuilder}, and updates the text of the specified {@link EditText}.
     *
     * @param prefs        the {@link SharedPreferences} instance from which to retrieve the value
     * @param key          the key for the desired preference
     * @param defaultValue the default string to return if the key is not found in shared
     *                     preferences
     * @param builder      the {@link StringBuilder} to append the preference value to
     * @param editText     the {@link EditText} whose text should be updated with the modified
     *                     {@code StringBuilder}
     */
    public static void appendPreferenceText(
            SharedPreferences prefs,
            String key,
            String defaultValue,
            StringBuilder builder,
            EditText editText
    ) {
        // Appends to whatever the builder already holds. Missing keys use defaultValue, and a null
        // there appends "null".
        builder.append(prefs.getString(key, defaultValue));
        // setText fires any TextWatcher already attached. Callers attach watchers after loading to
        // avoid writing the value straight back.
        editText.setText(builder.toString());
    }
}
