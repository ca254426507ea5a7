/*
 * Tests that the CV preview screen fills the chosen template from the saved CV and education
 * preferences and picks its photo and banner. The first test saves every CV field and all four
 * education sections, opens temp_lyt7, and checks each text view, the default photo, the section
 * visibility and the Google banner, then checks that the change button closes the screen. The
 * second test saves only a PNG photo and ads status 1, opens temp_lyt1, and checks that the
 * decoded photo appears, the education sections are hidden and the banner is a Facebook one.
 * open() is shared with CvOutputTest.
 */
package com.tl.job.resume.maker.biodatamaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;

import ads.AdPreferences;
import app.prefs.CvPrefs;
import app.prefs.EducationPrefs;
import com.google.android.gms.ads.AdView;

/** Issue 6, job 4: the CV preview fills the chosen template from the saved CV. */
@RunWith(RobolectricTestRunner.class)
public class CvPreviewTest {

    /**
     * Package-private and static so that other tests can reuse it. The layout id is sent as a
     * string in "idd", and setup() drives the screen through create, start and resume.
     */
    static cvmakerActivity open(int layout) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cvmakerActivity.class)
                .putExtra("idd", layout + "");
        return Robolectric.buildActivity(cvmakerActivity.class, intent).setup().get();
    }

    /** Each education section (school, college, university, masters): its key part, layout, years and line. */
    private static final String[] SECTIONS = {"school", "clg", "uni", "ms"};
    /**
     * Row i lines up with SECTIONS[i] and lists that section's container, its years line and its
     * description line.
     */
    private static final int[][] SECTION_VIEWS = {{R.id.lytscl, R.id.txt_schoolyear, R.id.txt_school},
            {R.id.lytclg, R.id.ttxt_colgyear, R.id.txt_colg}, {R.id.lytuni, R.id.text_gradyear, R.id.textgrad},
            {R.id.lytms, R.id.textmasyear, R.id.textmas}};

    /**
     * Reads a text view under root, so it works on the template view rather than only on the
     * activity.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void templateShowsSavedCvAndChangeClosesIt() {
        CvPrefs cv = new CvPrefs(RuntimeEnvironment.getApplication());
        // commit() writes synchronously, so the values are stored before the activity reads them
        // during creation.
        cv.editor.putString("cvname", "Ann Lee").putString("cvaddress", "1 Road").putString("cvphone", "555")
                .putString("cvmail", "a@b.c").putString("cvfield", "Nurse").putString("cvskills", "Care")
                .putString("cvhobby", "Chess").putString("cvlang", "English").putString("cvaboutme", "Kind")
                .putString("cvwork", "Clinic 2020").commit();
        for (String part : SECTIONS) {
            // A status of "1" marks a section as present. The end year is set to the part's name
            // so that each section's years line is distinct. The degree key takes only the first
            // letter, so "school" gives "cvst" and "uni" gives "cvut".
            new EducationPrefs(RuntimeEnvironment.getApplication()).editor.putString("cv" + part + "status", "1")
                    .putString("cv" + part + "startyear", "2001").putString("cv" + part + "endyear", part)
                    .putString("cv" + part.charAt(0) + "t", "GCSE").putString("cv" + part + "name", "Hill " + part)
                    .putString("cv" + part + "grade", "A").commit();
        }

        cvmakerActivity activity = open(R.layout.temp_lyt7);
        View cv7 = activity.templateView;
        assertEquals("Ann Lee", text(cv7, R.id.txt_name));
        assertEquals("1 Road|555|a@b.c|Nurse|Care|Chess|English|Kind|Clinic 2020",
                String.join("|", text(cv7, R.id.txtaddress), text(cv7, R.id.txt_phone), text(cv7, R.id.txt_mail),
                        text(cv7, R.id.txt_field), text(cv7, R.id.txt_skills), text(cv7, R.id.txt_hobbyy),
                        text(cv7, R.id.txt_lang), text(cv7, R.id.txt_ame), text(cv7, R.id.txt_cvwork)));
        // No photo is saved, so the template shows the user drawable.
        assertEquals(R.drawable.user, shadowOf(((ImageView) cv7.findViewById(R.id.profile_image)).getDrawable())
                .getCreatedFromResId());
        for (int i = 0; i < SECTIONS.length; i++) {
            assertEquals(View.VISIBLE, cv7.findViewById(SECTION_VIEWS[i][0]).getVisibility());
            // The years line reads "start to end", for example "2001 to clg", and the next line
            // reads "Completed GCSE from Hill clg with A".
            assertEquals("2001 to " + SECTIONS[i], text(cv7, SECTION_VIEWS[i][1]));
            assertEquals("Completed GCSE from Hill " + SECTIONS[i] + " with A", text(cv7, SECTION_VIEWS[i][2]));
        }
        assertEquals(View.VISIBLE, cv7.findViewById(R.id.textView6).getVisibility());
        // Ads status 0 (unset): the Google banner.
        ViewGroup banner = activity.findViewById(R.id.relative_banner);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        activity.findViewById(R.id.changey).performClick();
        // The change button finishes the preview.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savedPhotoNoEducationAndFacebookBanner() {
        // An 8 by 6 bitmap is stored as Base64 PNG under "cvimg", and a width of 8 afterwards
        // shows that the saved photo was decoded rather than the default used.
        Bitmap photo = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        new CvPrefs(RuntimeEnvironment.getApplication()).editor
                .putString("cvimg", Base64.encodeToString(png.toByteArray(), Base64.DEFAULT)).commit();
        // Status 1 selects the Facebook banner that is checked at the end.
        new AdPreferences(RuntimeEnvironment.getApplication()).editor.putInt(AdPreferences.KEY_ADS_STATUS, 1).commit();

        cvmakerActivity activity = open(R.layout.temp_lyt1);
        BitmapDrawable shown = (BitmapDrawable) ((ImageView) activity.templateView.findViewById(R.id.profile_image))
                .getDrawable();
        assertNotNull(shown.getBitmap());
        assertEquals(8, shown.getBitmap().getWidth());
        for (int[] section : SECTION_VIEWS) {
            // With no section status saved, every section container is GONE.
            assertEquals(View.GONE, activity.templateView.findViewById(section[0]).getVisibility());
        }
        // The education heading and view54 turn INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, activity.templateView.findViewById(R.id.textView6).getVisibility());
        assertEquals(View.INVISIBLE, activity.templateView.findViewById(R.id.view54).getVisibility());
        assertTrue(((ViewGroup) activity.findViewById(R.id.relative_banner)).getChildAt(0)
                instanceof com.facebook.ads.AdView);
    }
}
