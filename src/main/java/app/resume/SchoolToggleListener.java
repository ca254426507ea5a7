package app.resume;

import android.view.View;
import app.prefs.EducationPrefs;

// SchoolToggleListener is responsible for toggling the status of the school section when a view is clicked.
public class SchoolToggleListener implements View.OnClickListener {
    public final EducationFragment fragment;  // Reference to the EducationFragment

    // Constructor to initialize the EducationFragment reference
    public SchoolToggleListener(EducationFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A status containing "1" becomes "0"; any other value, including "0" or an empty string,
     * becomes "1". The commit must come before updateSchoolSection, which shows or hides the
     * section from the stored status.
     */
    @Override
    public void onClick(View view) {
        // Preferences of the fragment
        EducationPrefs prefs = fragment.prefs;

        // Toggle the status of the school section stored in preferences
        if (fragment.prefs.schoolStatus().contains("1")) {
            // If current status is '1', change it to '0' (collapse)
            prefs.editor.putString("cvschoolstatus", "0");
        } else {
            // If current status is not '1', change it to '1' (expand)
            prefs.editor.putString("cvschoolstatus", "1");
        }
        // Commit the preferences changes
        prefs.editor.commit();

        // Update the school section UI based on the new status
        fragment.updateSchoolSection();
    }
}
