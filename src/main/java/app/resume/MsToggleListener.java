package app.resume;

import android.view.View;
import app.prefs.EducationPrefs;

// MsToggleListener is responsible for toggling the status of the master's degree section when clicked.
public class MsToggleListener implements View.OnClickListener {
    public final EducationFragment fragment;  // Reference to the EducationFragment

    // Constructor to initialize the EducationFragment reference
    public MsToggleListener(EducationFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A status containing "1" becomes "0", and anything else becomes "1". The written key
     * "cvmsstatus" is the same key the clear button resets. updateMsSection runs only after the
     * commit.
     */
    @Override
    public void onClick(View view) {
        // Preferences of the fragment
        EducationPrefs prefs = fragment.prefs;

        // Toggle the status of the master's degree section based on the current value in preferences
        if (fragment.prefs.msStatus().contains("1")) {
            // If current status is '1', change it to '0' (collapse)
            prefs.editor.putString("cvmsstatus", "0");
        } else {
            // If current status is not '1', change it to '1' (expand)
            prefs.editor.putString("cvmsstatus", "1");
        }
        // Commit the preferences changes
        prefs.editor.commit();

        // Update the master's degree section UI based on the new status
        fragment.updateMsSection();
    }
}
