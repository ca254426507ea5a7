package app.resume;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Saves the MS title field under "cvmt", the key the fragment loads and the clear button resets.
 * The full text is written on every change.
 */
public class MsTitleWatcher implements TextWatcher {
    public final EducationFragment fragment;  // Reference to the EducationFragment

    // Constructor to initialize the EducationFragment reference
    public MsTitleWatcher(EducationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Empty, no action needed before text changes
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Save the text from CharSequence into SharedPreferences
        fragment.prefs.editor.putString("cvmt", StringUtils.concat("", s));
        fragment.prefs.editor.commit();  // Commit changes to SharedPreferences
    }

    /**
     * This uses the fragment's msTitleEdit rather than s, so this watcher belongs on that field
     * only.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Set the cursor at the end of the text after editing
        fragment.msTitleEdit.setSelection(s.length());
    }
}
