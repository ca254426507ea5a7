/*
 * Writes the watched text into the host's preferences under key "cvuniname", committing every
 * change as it happens. After each edit it sets the cursor of the host's uniNameEdit to the end of
 * the text.
 */
package app.resume;

import android.text.Editable;
import android.text.TextWatcher;

public class UniNameWatcher implements TextWatcher {
    public final EducationFragment host;

    public UniNameWatcher(EducationFragment educationFragment) {
        this.host = educationFragment;
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String text = StringUtils.concat("", charSequence);
        host.prefs.editor.putString("cvuniname", text);
        host.prefs.editor.commit();
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void afterTextChanged(Editable editable) {
        host.uniNameEdit.setSelection(editable.length());
    }
}
