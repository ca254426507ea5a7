package app.resume;

import android.text.Editable;
import android.text.TextWatcher;

// A TextWatcher class that monitors changes to the school start year EditText field
public class SchoolStartYearWatcher implements TextWatcher {
    public final EducationFragment fragment;  // Reference to the main fragment

    // Constructor to initialize the fragment reference
    public SchoolStartYearWatcher(EducationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No action needed before text changes
    }

    /**
     * The whole current text replaces the stored value and is committed synchronously.
     * "cvschoolstartyear" must match the key the fragment loads and the clear button resets.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Save the current text to shared preferences when it changes
        fragment.prefs.editor.putString("cvschoolstartyear", StringUtils.concat("", s));
        fragment.prefs.editor.commit();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Set the cursor to the end of the text after it changes
        fragment.schoolStartYearEdit.setSelection(s.length());
    }
}
