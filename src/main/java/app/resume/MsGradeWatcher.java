package app.resume;

import android.text.Editable;
import android.text.TextWatcher;
import app.prefs.EducationPrefs;

// MsGradeWatcher is responsible for saving the updated text in 'msGradeEdit' to SharedPreferences.
public class MsGradeWatcher implements TextWatcher {
    /**
     * The cursor handling below targets msGradeEdit directly. Adding this watcher to any other
     * field would move the cursor in the wrong field.
     */
    public final EducationFragment fragment;  // Reference to the EducationFragment

    // Constructor to initialize the EducationFragment reference
    public MsGradeWatcher(EducationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Empty, this method is not used in this class
    }

    /**
     * Reads fragment.prefs when it fires, so it uses the instance created in onViewCreated. The
     * full text is committed under "cvmsgrade" on every keystroke.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Preferences of the fragment
        EducationPrefs prefs = fragment.prefs;

        // Save the updated text in 'msGradeEdit' to SharedPreferences under the key "cvmsgrade"
        prefs.editor.putString("cvmsgrade", StringUtils.concat("", s));
        prefs.editor.commit();  // Commit the changes to SharedPreferences
    }

    @Override
    public void afterTextChanged(Editable s) {
        // After the text changes, set the cursor at the end of 'msGradeEdit' text
        fragment.msGradeEdit.setSelection(s.length());
    }
}
