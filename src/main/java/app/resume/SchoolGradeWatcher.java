/*
 * Text watcher that saves the school grade field of an education fragment under its own preference
 * key each time the text changes, then places the cursor after the last character.
 */
package app.resume;

import android.text.Editable;
import android.text.TextWatcher;

import app.prefs.EducationPrefs;

public class SchoolGradeWatcher implements TextWatcher {

    public final EducationFragment activity;

    public SchoolGradeWatcher(EducationFragment n) {
        activity = n;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Depends on the fragment having assigned prefs before any edit arrives.
        EducationPrefs prefs = activity.prefs;
        String value = StringUtils.concat("", s);
        prefs.editor.putString("cvschoolgrade", value);
        prefs.editor.commit();
    }
    /**
     * The selection index equals the new length, so it is always a valid cursor position.
     */
    @Override
    public void afterTextChanged(Editable s) {

        // set cursor to end of text in user education
        activity.schoolGradeEdit.setSelection(s.length());
    }
}
