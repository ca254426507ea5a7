/*
 * Stores the watched text under preference key "cvunistartyear" and commits on every change, so
 * the saved value follows the field. After each edit the cursor of the host's uniStartYearEdit
 * goes to the end.
 */
package app.resume;

import android.text.Editable;
import android.text.TextWatcher;

public class UniStartYearWatcher implements TextWatcher {
    public final EducationFragment host;

    public UniStartYearWatcher(EducationFragment educationFragment) {
        this.host = educationFragment;
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String text = StringUtils.concat("", charSequence);
        host.prefs.editor.putString("cvunistartyear", text);
        host.prefs.editor.commit();
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void afterTextChanged(Editable editable) {
        host.uniStartYearEdit.setSelection(editable.length());
    }
}
