package app.resume;

import android.text.Editable;
import android.text.TextWatcher;

// MsEndYearWatcher is responsible for saving the updated text in 'msEndYearEdit' to SharedPreferences.
public class MsEndYearWatcher implements TextWatcher {
    public final EducationFragment fragment;  // Reference to the EducationFragment

    // Constructor to initialize the EducationFragment reference
    public MsEndYearWatcher(EducationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Empty, this method is not used in this class
    }

    /**
     * The whole current text is stored on each change, not only the edited range. The key must
     * stay equal to the one the fragment loads and the clear button resets.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Save the updated text in 'msEndYearEdit' to SharedPreferences under the key "cvmsendyear"
        fragment.prefs.editor.putString("cvmsendyear", StringUtils.concat("", s));
        fragment.prefs.editor.commit();  // Commit the changes to SharedPreferences
    }

    @Override
    public void afterTextChanged(Editable s) {
        // After the text changes, set the cursor at the end of 'msEndYearEdit' text
        fragment.msEndYearEdit.setSelection(s.length());
    }
}
