package app.resume;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Saves the school title field under "cvst", the key the fragment loads and the clear button
 * resets. The full current text is committed on every change.
 */
public class SchoolTitleWatcher implements TextWatcher {
    public final EducationFragment fragment;  // Reference to the EducationFragment

    // Constructor to initialize the fragment reference
    public SchoolTitleWatcher(EducationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // This method is empty because no action is needed before the text changes
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Save the current text of the school title edit field into shared preferences
        fragment.prefs.editor.putString("cvst", StringUtils.concat("", s));
        fragment.prefs.editor.commit();  // Commit the changes
    }

    /**
     * This uses the fragment's schoolTitleEdit rather than s, so this watcher is tied to that one
     * field.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Set the cursor at the end of the text after the text has changed
        fragment.schoolTitleEdit.setSelection(s.length());
    }
}
