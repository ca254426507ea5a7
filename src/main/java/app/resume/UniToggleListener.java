package app.resume;

import android.view.View;
import app.prefs.EducationPrefs;

// UniToggleListener is responsible for toggling the status of the university section when clicked.
public class UniToggleListener implements View.OnClickListener {
    public final EducationFragment fragment;  // Reference to the EducationFragment

    // Constructor to initialize the EducationFragment reference
    public UniToggleListener(EducationFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A status containing "1" becomes "0", and anything else becomes "1". The written key
     * "cvunistatus" is the same key the clear button resets. updateUniSection runs only after the
     * commit.
     */
    @Override
    public void onClick(View view) {
        // Preferences of the fragment
        EducationPrefs prefs = fragment.prefs;

        // Toggle the status of the university section based on the current value in preferences
        if (fragment.prefs.uniStatus().contains("1")) {
            // If current status is '1', change it to '0' (collapse)
            prefs.editor.putString("cvunistatus", "0");
        } else {
            // If current status is not '1', change it to '1' (expand)
            prefs.editor.putString("cvunistatus", "1");
        }
        // Commit the preferences changes
        prefs.editor.commit();

        // Update the university section UI based on the new status
        fragment.updateUniSection();
    }
}
