/*
 * Text watcher that copies the school end-year field of an education fragment into education
 * preferences on every edit, then moves the cursor to the end of that field.
 */
package app.resume;

import android.text.Editable;
import android.text.TextWatcher;

import app.prefs.EducationPrefs;

public class SchoolEndYearWatcher  implements TextWatcher {

    public final EducationFragment activity;

    public SchoolEndYearWatcher(EducationFragment a) {
        activity = a;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The fragment's prefs are read on every call, so they must be assigned before the first
        // text change.
        EducationPrefs prefs = activity.prefs;
        String value = StringUtils.concat("", s);
        prefs.editor.putString("cvschoolendyear", value);
        // commit writes to storage synchronously, once per keystroke.
        prefs.editor.commit();

    }

    @Override
    public void afterTextChanged(Editable s) {
        // set cursor to end of text in user education
        activity.schoolEndYearEdit.setSelection(s.length());
    }
}
