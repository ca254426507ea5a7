package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The education part of the CV: for school, college, university and MS a status ("1" open, "0"
 * closed) and five text keys. EducationFragment and its watchers write it through editor and
 * cvmakerActivity reads it back, so both use this one preferences file.
 */
public class EducationPrefs {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public EducationPrefs(Context context) {
        prefs = context.getSharedPreferences("cveducation", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * Status of the school section under "cvschoolstatus", "0" when unset.
     */
    public String schoolStatus() {
        return prefs.getString("cvschoolstatus", "0");
    }

    /**
     * Status of the college section under "cvclgstatus", "0" when unset.
     */
    public String collegeStatus() {
        return prefs.getString("cvclgstatus", "0");
    }

    /**
     * Status of the university section under "cvunistatus", "0" when unset.
     */
    public String uniStatus() {
        return prefs.getString("cvunistatus", "0");
    }

    /**
     * Status of the MS section under "cvmsstatus", "0" when unset.
     */
    public String msStatus() {
        return prefs.getString("cvmsstatus", "0");
    }
}
