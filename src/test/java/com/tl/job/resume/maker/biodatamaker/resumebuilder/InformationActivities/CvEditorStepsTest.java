/*
 * Tests the CV editor's pages through helpers from CvEditorTest: openEditor, go and shown. These
 * pages are personal info with a picked photo, the objective, skills and hobby pages, the
 * education sections, and the project log. Typing into a field saves it to preferences at once,
 * with no save button, as the asserts right after setText show. A newly opened editor or a page
 * shown again reads the saved values back. Each page's clear button empties both the fields and
 * the stored values, which are set to "" rather than removed. The photo arrives as an ACTION_PICK
 * result and is stored as Base64 in CvPrefs.
 */
package com.tl.job.resume.maker.biodatamaker.resumebuilder.InformationActivities;

import static com.tl.job.resume.maker.biodatamaker.resumebuilder.InformationActivities.CvEditorTest.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import com.tl.job.resume.maker.biodatamaker.R;

import app.prefs.CvPrefs;
import app.prefs.EducationPrefs;
import app.resume.*;
import stubs.media.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class CvEditorStepsTest {

    /**
     * Searches only the view of the fragment shown(editor) returns, so an id on another page is
     * not found.
     */
    private static EditText field(InfoMain_panelActivity editor, int id) {
        return shown(editor).getView().findViewById(id);
    }

    /**
     * Clicks the clear button of the page currently shown, which empties only that page.
     */
    private static void clear(InfoMain_panelActivity editor) {
        shown(editor).getView().findViewById(R.id.clearbtn).performClick();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void personalInfoSavesFieldsAndPickedPhoto_reloadsAndClears() throws Exception {
        // Robolectric has no media provider, so this stub gives the picked image a content URI to
        // resolve.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStoreProvider.AUTHORITY);
        InfoMain_panelActivity editor = openEditor();
        // keys[i] is the preference key for the field ids[i], so the two arrays must keep the same
        // length and order.
        String[] keys = {"cvname", "cvfield", "cvaddress", "cvphone", "cvmail", "cvlang"};
        int[] ids = {R.id.ed_name, R.id.ed_field, R.id.ed_address, R.id.ed_phone, R.id.ed_mail, R.id.ed_languages};
        for (int i = 0; i < keys.length; i++) {
            field(editor, ids[i]).setText("v-" + keys[i]);
        }
        editor.findViewById(R.id.btnimg).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The low 16 bits hold the request code; FragmentActivity can put a fragment index in the
        // high bits when a fragment starts the request.
        assertEquals(1, pick.requestCode & 0xffff);
        // A 3×2 solid red image; its width of 3 and red corner pixel identify it later.
        Bitmap photo = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        File file = new File(editor.getFilesDir(), "me.png");
        Files.write(file.toPath(), png.toByteArray());
        // The result carries a media-provider URI for the PNG file written under the app's files
        // dir.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(MediaStoreProvider.addImage(editor, file)));
        // The stored photo is Base64 PNG data, and pixel (2, 1) is the bottom-right corner of the
        // 3×2 image.
        byte[] stored = Base64.decode(new CvPrefs(editor).getPhoto(), 0);
        assertEquals(Color.RED, BitmapFactory.decodeByteArray(stored, 0, stored.length).getPixel(2, 1));

        // A second editor reads every field back from preferences.
        InfoMain_panelActivity again = openEditor();
        for (int i = 0; i < keys.length; i++) {
            assertEquals("v-" + keys[i], field(again, ids[i]).getText().toString());
        }
        PersonalInfoFragment info = (PersonalInfoFragment) shown(again);
        assertEquals(3, ((BitmapDrawable) info.btnimg.getDrawable()).getBitmap().getWidth());
        // Clearing sets each key to "" instead of removing it, so the null default is never
        // returned, and the picture goes back to R.drawable.user.
        clear(again);
        for (int i = 0; i < keys.length; i++) {
            assertEquals("", field(again, ids[i]).getText().toString());
            assertEquals("", new CvPrefs(editor).prefs.getString(keys[i], null));
        }
        assertEquals(R.drawable.user, shadowOf(info.btnimg.getDrawable()).getCreatedFromResId());

        // A pick with an empty path column is read from its URI.
        ContentValues noPath = new ContentValues();
        // An empty DATA path makes the editor read the picture through the content resolver.
        // registerInputStream supplies those bytes for the URI.
        noPath.put(MediaStore.MediaColumns.DATA, "");
        Uri picked = again.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, noPath);
        shadowOf(again.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        again.findViewById(R.id.btnimg).performClick();
        shadowOf(again).receiveResult(shadowOf(again).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(picked));
        assertEquals(3, ((BitmapDrawable) info.btnimg.getDrawable()).getBitmap().getWidth());
        stored = Base64.decode(new CvPrefs(editor).getPhoto(), 0);
        assertEquals(Color.RED, BitmapFactory.decodeByteArray(stored, 0, stored.length).getPixel(2, 1));
    }

    @Test
    public void objectiveSkillsHobbyLoadSaveAndClear() {
        InfoMain_panelActivity editor = openEditor();
        String[] keys = {"cvaboutme", "cvskills", "cvhobby"};
        int[] ids = {R.id.ed_aboutme, R.id.ed_skills, R.id.ed_hobby};
        CvPrefs prefs = new CvPrefs(editor);
        for (int i = 0; i < keys.length; i++) {
            // Each round calls go(editor, 1) first; the preference holds the text as soon as
            // setText runs. After go(editor, -1) then go(editor, 1), the field shows it again.
            go(editor, 1);
            field(editor, ids[i]).setText("v-" + keys[i]);
            assertEquals("v-" + keys[i], prefs.prefs.getString(keys[i], null));
            go(editor, -1);
            go(editor, 1);
            assertEquals("v-" + keys[i], field(editor, ids[i]).getText().toString());
            clear(editor);
            assertEquals("", field(editor, ids[i]).getText().toString());
            assertEquals("", prefs.prefs.getString(keys[i], null));
        }
    }

    @Test
    public void educationSectionsToggleSaveReloadAndClear() {
        InfoMain_panelActivity editor = openEditor();
        go(editor, 4);
        EducationFragment edu = (EducationFragment) shown(editor);
        String[] keys = {"cvst", "cvschoolname", "cvschoolstartyear", "cvschoolendyear", "cvschoolgrade",
                "cvct", "cvclgname", "cvclgstartyear", "cvclgendyear", "cvclggrade",
                "cvut", "cvuniname", "cvunistartyear", "cvuniendyear", "cvunigrade",
                "cvmt", "cvmsname", "cvmsstartyear", "cvmsendyear", "cvmsgrade"};
        int[] ids = {R.id.edschooltitle, R.id.edschoolname, R.id.edschoolsy, R.id.edschooley, R.id.edschoolgrade,
                R.id.edcollegetitle, R.id.edcollegename, R.id.edcollegesy, R.id.edcollegeey, R.id.edcollegegrade,
                R.id.edunititle, R.id.eduniname, R.id.edunigesy, R.id.eduniey, R.id.edunigrade,
                R.id.edmstitle, R.id.edmsname, R.id.edmssy, R.id.edmsey, R.id.edmsgrade};
        // One click on each add row opens all four sections, and each status is stored as the
        // string "1".
        for (View row : new View[] {edu.addSchoolLayout, edu.addCollegeLayout, edu.addUniLayout, edu.addMsLayout}) {
            row.performClick();
        }
        EducationPrefs prefs = new EducationPrefs(editor);
        // The four statuses are strings, so their sum is concatenation: "1" four times gives
        // "1111".
        assertEquals("1111", prefs.schoolStatus() + prefs.collegeStatus() + prefs.uniStatus() + prefs.msStatus());
        for (int i = 0; i < keys.length; i++) {
            field(editor, ids[i]).setText("v-" + keys[i]);
            assertEquals("v-" + keys[i], prefs.prefs.getString(keys[i], null));
        }
        // A second click on the university row turns its status back to "0".
        edu.addUniLayout.performClick();
        assertEquals("0", prefs.uniStatus());

        go(editor, 1);
        go(editor, -1);
        // The fragment is fetched again after going away and back, because the old reference may
        // hold a view that is no longer shown.
        edu = (EducationFragment) shown(editor);
        assertEquals(View.GONE, edu.uniLayout.getVisibility());
        assertEquals(View.VISIBLE, edu.msLayout.getVisibility());
        // Indexes 15 to 19 are the master's fields, the section that stayed open.
        for (int i = 15; i < keys.length; i++) {
            assertEquals("v-" + keys[i], field(editor, ids[i]).getText().toString());
        }
        // Clear empties all twenty keys, sets the statuses to "0000" and hides every section.
        clear(editor);
        for (String key : keys) {
            assertEquals("", prefs.prefs.getString(key, null));
        }
        assertEquals("0000", prefs.schoolStatus() + prefs.collegeStatus() + prefs.uniStatus() + prefs.msStatus());
        for (View section : new View[] {edu.schoolLayout, edu.collegeLayout, edu.uniLayout, edu.msLayout}) {
            assertEquals(View.GONE, section.getVisibility());
        }
    }

    @Test
    public void projectsNeedTitleAndDetail_appendAndClear() {
        InfoMain_panelActivity editor = openEditor();
        go(editor, 5);
        ProjectsFragment projects = (ProjectsFragment) shown(editor);
        CvPrefs prefs = new CvPrefs(editor);
        projects.addWorkButton.performClick();
        // An empty title sets the error "add work"; once a title is given, an empty detail sets
        // "add detail". Neither case writes to the log.
        assertEquals("add work", projects.workInput.getError().toString());
        projects.workInput.setText("App");
        projects.addWorkButton.performClick();
        assertEquals("add detail", projects.workDetailInput.getError().toString());
        assertEquals("", prefs.getWorkLog());

        projects.workDetailInput.setText("Built UI");
        projects.addWorkButton.performClick();
        projects.workInput.setText("Site");
        projects.workDetailInput.setText("Shop");
        projects.addWorkButton.performClick();
        // Each project is appended as "\n" + title + "\n" + detail + "\n". App/Built UI gives
        // "\nApp\nBuilt UI\n", and Site/Shop follows it.
        assertEquals("\nApp\nBuilt UI\n\nSite\nShop\n", prefs.getWorkLog());
        assertEquals(prefs.getWorkLog(), projects.workList.getText().toString());
        // Clear empties both the stored log and the text shown.
        clear(editor);
        assertEquals("", prefs.getWorkLog());
        assertEquals("", projects.workList.getText().toString());
    }
}
