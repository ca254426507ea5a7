/*
 * Mirrors each edit into the host fragment's preferences under key "cvut", committing on every
 * change. Afterwards it moves the cursor of the host's uniTitleEdit to the end of the edited text.
 */
package app.resume;

import android.text.Editable;
import android.text.TextWatcher;

public class UniTypeWatcher implements TextWatcher {
    public final EducationFragment host;

    public UniTypeWatcher(EducationFragment educationFragment) {
        this.host = educationFragment;
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String text = StringUtils.concat("", charSequence);
        host.prefs.editor.putString("cvut", text);
        host.prefs.editor.commit();
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void afterTextChanged(Editable editable) {
        host.uniTitleEdit.setSelection(editable.length());
    }
}
