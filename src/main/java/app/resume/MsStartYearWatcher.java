package app.resume;

import android.text.Editable;
import android.text.TextWatcher;

// MsStartYearWatcher saves the text of 'msStartYearEdit' to SharedPreferences.
public class MsStartYearWatcher implements TextWatcher {
    public final EducationFragment fragment;  // Reference to the EducationFragment

    // Constructor to initialize the EducationFragment reference
    public MsStartYearWatcher(EducationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Empty, this method is not used in this class
    }

    /**
     * The whole current text replaces the stored value each time, and it is committed
     * synchronously. The key must match the one the fragment loads into msStartYearEdit and the
     * clear button resets.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Save the updated text under the key "cvmsstartyear"
        fragment.prefs.editor.putString("cvmsstartyear", StringUtils.concat("", s));
        fragment.prefs.editor.commit();  // Commit the changes to SharedPreferences
    }

    @Override
    public void afterTextChanged(Editable s) {
        // After the text changes, set the cursor to the end of the 'msStartYearEdit' text
        fragment.msStartYearEdit.setSelection(s.length());
    }
}
