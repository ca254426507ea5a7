package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The personal part of the CV: name, field, contact, languages, objective, skills, hobby, work
 * and photo. The editor fragments write it through editor and cvmakerActivity reads it back, so
 * both use this one preferences file.
 */
public class CvPrefs {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public CvPrefs(Context context) {
        prefs = context.getSharedPreferences("cvpersonal", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * The work entries as one text under "cvwork", "" when none were added.
     */
    public String getWorkLog() {
        return prefs.getString("cvwork", "");
    }

    /**
     * The photo as Base64 PNG under "cvimg", "0" when none is stored.
     */
    public String getPhoto() {
        return prefs.getString("cvimg", "0");
    }
}
