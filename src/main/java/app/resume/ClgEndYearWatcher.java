/*
 * Saves the watched text under preference key "cvclgendyear" on every change, committing each time
 * so the stored value follows the typing. After each edit it puts the cursor of the host's
 * collegeEndYearEdit at the end of the text.
 */
package app.resume;

import android.text.Editable;
import android.text.TextWatcher;

public class ClgEndYearWatcher implements TextWatcher {
    public final EducationFragment host;

    public ClgEndYearWatcher(EducationFragment educationFragment) {
        this.host = educationFragment;
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String text = StringUtils.concat("", charSequence);
        host.prefs.editor.putString("cvclgendyear", text);
        host.prefs.editor.commit();
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void afterTextChanged(Editable editable) {
        host.collegeEndYearEdit.setSelection(editable.length());
    }
}
