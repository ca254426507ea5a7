package app.resume;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Saves the school name field under "cvschoolname", the key the fragment loads and the clear
 * button resets. The full text is written on every change.
 */
public class SchoolNameWatcher implements TextWatcher {
    public final EducationFragment fragment;  // Reference to the parent fragment

    // Constructor to set the fragment
    public SchoolNameWatcher(EducationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No need for any action before text changes
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Save the current text of the school name field to shared preferences
        fragment.prefs.editor.putString("cvschoolname", StringUtils.concat("", s));
        fragment.prefs.editor.commit();
    }

    /**
     * After every edit the cursor moves to the end, even after an edit made in the middle of the
     * text.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Set the cursor at the end of the text after the text change
        fragment.schoolNameEdit.setSelection(s.length());
    }
}
