package app.resume;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Saves the university grade field under "cvunigrade". The fragment loads this same key and the
 * clear button resets it, so all three places must use one key name.
 */
public class UniGradeWatcher implements TextWatcher {
    public final EducationFragment fragment;  // Reference to the EducationFragment to access UI elements and preferences

    // Constructor that initializes the fragment reference
    public UniGradeWatcher(EducationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No action needed before the text changes
    }

    /**
     * The full current text s is stored, not only the changed range, and it is committed
     * synchronously on every keystroke.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Save the updated text from CharSequence into SharedPreferences
        fragment.prefs.editor.putString("cvunigrade", StringUtils.concat("", s));  // Save university grade text
        fragment.prefs.editor.commit();  // Commit the changes to SharedPreferences
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Automatically set the cursor at the end of the EditText when the text changes
        fragment.uniGradeEdit.setSelection(s.length());
    }
}
