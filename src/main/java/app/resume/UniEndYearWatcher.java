/*
 * Saves the watched text under preference key "cvuniendyear" through the host fragment's editor,
 * committing on each change. After every edit the cursor of the host's uniEndYearEdit is moved to
 * the end of the text.
 */
package app.resume;

import android.text.Editable;
import android.text.TextWatcher;

public class UniEndYearWatcher implements TextWatcher {
    public final EducationFragment host;

    public UniEndYearWatcher(EducationFragment educationFragment) {
        this.host = educationFragment;
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String text = StringUtils.concat("", charSequence);
        host.prefs.editor.putString("cvuniendyear", text);
        host.prefs.editor.commit();
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void afterTextChanged(Editable editable) {
        host.uniEndYearEdit.setSelection(editable.length());
    }
}
