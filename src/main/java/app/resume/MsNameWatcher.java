package app.resume;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Saves the MS name field under "cvmsname", the key the fragment loads and the clear button
 * resets. The full text is written on every change.
 */
public class MsNameWatcher implements TextWatcher {
    public final EducationFragment fragment;  // Reference to the EducationFragment

    // Constructor to initialize the EducationFragment reference
    public MsNameWatcher(EducationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Empty, no action needed before text changes
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Save the text from CharSequence into SharedPreferences
        fragment.prefs.editor.putString("cvmsname", StringUtils.concat("", s));
        fragment.prefs.editor.commit();  // Commit changes to SharedPreferences
    }

    /**
     * After every edit the cursor moves to the end, even when the edit was made in the middle of
     * the text.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Set the cursor at the end of the text after editing
        fragment.msNameEdit.setSelection(s.length());
    }
}
