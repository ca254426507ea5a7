/*
 * Stores the watched text under preference key "cvclgstartyear" through the host fragment's
 * editor, committing on each change so the saved year follows the field. After every edit the
 * cursor of the host's collegeStartYearEdit goes to the end.
 */
package app.resume;

import android.text.Editable;
import android.text.TextWatcher;

public class ClgStartYearWatcher implements TextWatcher {
    public final EducationFragment host;

    public ClgStartYearWatcher(EducationFragment educationFragment) {
        this.host = educationFragment;
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String text = StringUtils.concat("", charSequence);
        host.prefs.editor.putString("cvclgstartyear", text);
        host.prefs.editor.commit();

    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void afterTextChanged(Editable editable) {
        host.collegeStartYearEdit.setSelection(editable.length());
    }
}
