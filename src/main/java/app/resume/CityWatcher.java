/*
 * Mirrors each edit of a field into the host fragment's preferences under key "cvct", committing
 * on every change, then moves the cursor of the host's collegeTitleEdit to the end of the edited
 * text.
 */
package app.resume;

import android.text.Editable;
import android.text.TextWatcher;

public class CityWatcher implements TextWatcher {
    public final EducationFragment host;

    public CityWatcher(EducationFragment educationFragment) {
        this.host = educationFragment;
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String text = StringUtils.concat("", charSequence);
        host.prefs.editor.putString("cvct", text);
        host.prefs.editor.commit();
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void afterTextChanged(Editable editable) {
        host.collegeTitleEdit.setSelection(editable.length());
    }
}
