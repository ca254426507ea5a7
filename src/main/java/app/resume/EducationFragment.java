/*
 * Builds an education form with four collapsible levels (school, college, university and MS), each
 * with a title, name, start year, end year and grade field whose text is kept in EducationPrefs.
 * After the layout is inflated, onViewCreated creates the prefs object, looks up every view,
 * attaches a toggle listener to each add row and calls the four update methods to restore the
 * saved state. A toggle listener flips its level's status key between "0" and "1", commits, and
 * calls the matching update method, which either shows the body, loads saved text and attaches
 * watchers, or hides it. The watchers save each edit under the same keys the update methods read,
 * and the clear button empties those keys and collapses every level.
 */
package app.resume;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;
import app.prefs.EducationPrefs;
import com.tl.job.resume.maker.biodatamaker.R;

public class EducationFragment extends Fragment {
    /**
     * Null until onViewCreated runs; the update methods and the clear button use it, and the
     * toggle listeners and watchers reach it through their fragment reference at event time.
     */
    public EducationPrefs prefs;
    /**
     * Each add row receives the click listener for its level, and the matching body layout is the
     * part shown or hidden by that level's update method.
     */
    public LinearLayout addSchoolLayout, schoolLayout;
    public LinearLayout addCollegeLayout, collegeLayout;
    public LinearLayout addUniLayout, uniLayout;
    public LinearLayout addMsLayout, msLayout;
    /**
     * Each image shows the minus drawable while its level is expanded and ppluss while it is
     * collapsed.
     */
    public ImageView schoolToggleImage, collegeToggleImage, uniToggleImage, msToggleImage;
    /**
     * These fields are public so each watcher can move its own field's cursor, as MsEndYearWatcher
     * does with fragment.msEndYearEdit.setSelection after every change.
     */
    public EditText schoolTitleEdit, schoolNameEdit, schoolStartYearEdit, schoolEndYearEdit, schoolGradeEdit;
    public EditText collegeTitleEdit, collegeNameEdit, collegeStartYearEdit, collegeEndYearEdit, collegeGradeEdit;
    public EditText uniTitleEdit, uniNameEdit, uniStartYearEdit, uniEndYearEdit, uniGradeEdit;
    public EditText msTitleEdit, msNameEdit, msStartYearEdit, msEndYearEdit, msGradeEdit;

    /**
     * The returned view is not attached to the container here; it is the view later passed to
     * onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_education_, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Created before anything else, because the update calls and the clear button below read
        // it immediately.
        prefs = new EducationPrefs(getActivity());

        // Initialize edit text and layout references

        schoolTitleEdit = view.findViewById(R.id.edschooltitle);
        schoolNameEdit = view.findViewById(R.id.edschoolname);
        schoolStartYearEdit = view.findViewById(R.id.edschoolsy);
        schoolEndYearEdit = view.findViewById(R.id.edschooley);
        schoolGradeEdit = view.findViewById(R.id.edschoolgrade);

        collegeTitleEdit = view.findViewById(R.id.edcollegetitle);
        collegeNameEdit = view.findViewById(R.id.edcollegename);
        collegeStartYearEdit = view.findViewById(R.id.edcollegesy);
        collegeEndYearEdit = view.findViewById(R.id.edcollegeey);
        collegeGradeEdit = view.findViewById(R.id.edcollegegrade);

        uniTitleEdit = view.findViewById(R.id.edunititle);
        uniNameEdit = view.findViewById(R.id.eduniname);
        uniStartYearEdit = view.findViewById(R.id.edunigesy);
        uniEndYearEdit = view.findViewById(R.id.eduniey);
        uniGradeEdit = view.findViewById(R.id.edunigrade);

        msTitleEdit = view.findViewById(R.id.edmstitle);
        msNameEdit = view.findViewById(R.id.edmsname);
        msStartYearEdit = view.findViewById(R.id.edmssy);
        msEndYearEdit = view.findViewById(R.id.edmsey);
        msGradeEdit = view.findViewById(R.id.edmsgrade);

        // These rows act as the clickable headers; the body layouts looked up further down are
        // what actually appear and disappear.
        addSchoolLayout = view.findViewById(R.id.idaddschoollyt);
        addCollegeLayout = view.findViewById(R.id.idaddcollegelyt);
        addUniLayout = view.findViewById(R.id.idaddunilyt);
        addMsLayout = view.findViewById(R.id.idaddmslyt);

        schoolToggleImage = view.findViewById(R.id.imgs);
        collegeToggleImage = view.findViewById(R.id.imgc);
        uniToggleImage = view.findViewById(R.id.imgu);
        msToggleImage = view.findViewById(R.id.imgm);

        schoolLayout = view.findViewById(R.id.schoollyt);
        collegeLayout = view.findViewById(R.id.clglyt);
        uniLayout = view.findViewById(R.id.unilyt);
        msLayout = view.findViewById(R.id.mslyt);

        // Set click listeners
        addSchoolLayout.setOnClickListener(new SchoolToggleListener(this));
        // Each listener writes the opposite status, for example "1" becomes "0", commits, then
        // calls its own update method, so the screen always follows the stored value.
        addCollegeLayout.setOnClickListener(new CollegeToggleListener(this));
        addUniLayout.setOnClickListener(new UniToggleListener(this));
        addMsLayout.setOnClickListener(new MsToggleListener(this));

        // Update initial section statuses
        updateSchoolSection();
        // All view fields must be assigned before these calls, since each update method
        // dereferences its layout, image and edit fields; a level with no "1" stored starts
        // hidden.
        updateCollegeSection();
        updateUniSection();
        updateMsSection();

        // Set up clear button action
        Button clearButton = view.findViewById(R.id.clearbtn);
        // Empties all twenty fields and their stored values, then collapses every level.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset all fields and preferences
                schoolTitleEdit.setText("");
                // For a level whose watchers are attached, setText("") already fires onTextChanged
                // and stores "" under this key. The explicit put also covers levels that were
                // never expanded, which have no watcher.
                prefs.editor.putString("cvst", "");
                prefs.editor.commit();

                schoolNameEdit.setText("");
                prefs.editor.putString("cvschoolname", "");
                prefs.editor.commit();

                schoolStartYearEdit.setText("");
                prefs.editor.putString("cvschoolstartyear", "");
                prefs.editor.commit();

                schoolEndYearEdit.setText("");
                prefs.editor.putString("cvschoolendyear", "");
                prefs.editor.commit();

                schoolGradeEdit.setText("");
                prefs.editor.putString("cvschoolgrade", "");
                prefs.editor.commit();

                // College keys differ in prefix: the title uses "cvct" while the rest use "cvclg",
                // and they must stay identical to the keys loaded in updateCollegeSection.
                collegeTitleEdit.setText("");
                prefs.editor.putString("cvct", "");
                prefs.editor.commit();

                collegeNameEdit.setText("");
                prefs.editor.putString("cvclgname", "");
                prefs.editor.commit();

                collegeStartYearEdit.setText("");
                prefs.editor.putString("cvclgstartyear", "");
                prefs.editor.commit();

                collegeEndYearEdit.setText("");
                prefs.editor.putString("cvclgendyear", "");
                prefs.editor.commit();

                collegeGradeEdit.setText("");
                prefs.editor.putString("cvclggrade", "");
                prefs.editor.commit();

                uniTitleEdit.setText("");
                prefs.editor.putString("cvut", "");
                prefs.editor.commit();

                uniNameEdit.setText("");
                prefs.editor.putString("cvuniname", "");
                prefs.editor.commit();

                uniStartYearEdit.setText("");
                prefs.editor.putString("cvunistartyear", "");
                prefs.editor.commit();

                uniEndYearEdit.setText("");
                prefs.editor.putString("cvuniendyear", "");
                prefs.editor.commit();

                uniGradeEdit.setText("");
                prefs.editor.putString("cvunigrade", "");
                prefs.editor.commit();

                msTitleEdit.setText("");
                prefs.editor.putString("cvmt", "");
                prefs.editor.commit();

                msNameEdit.setText("");
                prefs.editor.putString("cvmsname", "");
                prefs.editor.commit();

                msStartYearEdit.setText("");
                prefs.editor.putString("cvmsstartyear", "");
                prefs.editor.commit();

                msEndYearEdit.setText("");
                prefs.editor.putString("cvmsendyear", "");
                prefs.editor.commit();

                msGradeEdit.setText("");
                prefs.editor.putString("cvmsgrade", "");
                prefs.editor.commit();

                // Reset section statuses
                prefs.editor.putString("cvschoolstatus", "0");
                // Setting "0" for every status key means that each toggle listener's next click
                // writes "1" and expands its level again.
                prefs.editor.commit();

                prefs.editor.putString("cvclgstatus", "0");
                prefs.editor.commit();

                prefs.editor.putString("cvunistatus", "0");
                prefs.editor.commit();

                prefs.editor.putString("cvmsstatus", "0");
                prefs.editor.commit();

                // Update all section statuses
                updateSchoolSection();
                // These calls run only after the status commits, because each update method reads
                // its status again. With "0" stored, every call takes the hide branch, and the
                // emptied field text stays as it is.
                updateCollegeSection();
                updateUniSection();
                updateMsSection();
            }
        });
    }

    /**
     * Expands or collapses the school level from its stored status. Each expanded call adds five
     * new watchers, because addTextChangedListener appends listeners. Watchers stay attached after
     * the level is hidden, so edits are still saved.
     */
    @SuppressLint("WrongConstant")
    public final void updateSchoolSection() {
        // contains("1") accepts any value that includes a 1: "1" shows the level, while "0" or an
        // empty string hides it.
        if (prefs.schoolStatus().toString().contains("1")) {
            schoolLayout.setVisibility(View.VISIBLE); // Show school section
            schoolToggleImage.setImageResource(R.drawable.minus); // Update toggle icon

            // Load saved data
            PreferenceTextLoader.appendPreferenceText(prefs.prefs, "cvst", "", new StringBuilder(""), schoolTitleEdit);
            // Each call is given the shared store, a key, an empty string and a fresh
            // StringBuilder. Every key matches the one its watcher writes, such as "cvschoolname"
            // in SchoolNameWatcher, so saved text comes back into the same field.
            PreferenceTextLoader.appendPreferenceText(prefs.prefs, "cvschoolname", "", new StringBuilder(""), schoolNameEdit);
            PreferenceTextLoader.appendPreferenceText(prefs.prefs, "cvschoolstartyear", "", new StringBuilder(""), schoolStartYearEdit);
            PreferenceTextLoader.appendPreferenceText(prefs.prefs, "cvschoolendyear", "", new StringBuilder(""), schoolEndYearEdit);
            PreferenceTextLoader.appendPreferenceText(prefs.prefs, "cvschoolgrade", "", new StringBuilder(""), schoolGradeEdit);

            // Set text change listeners
            schoolTitleEdit.addTextChangedListener(new SchoolTitleWatcher(this));
            // Each watcher saves the full text under its key on every change, then puts the cursor
            // at the end of the field.
            schoolNameEdit.addTextChangedListener(new SchoolNameWatcher(this));
            schoolStartYearEdit.addTextChangedListener(new SchoolStartYearWatcher(this));
            schoolEndYearEdit.addTextChangedListener(new SchoolEndYearWatcher(this));
            schoolGradeEdit.addTextChangedListener(new SchoolGradeWatcher(this));

        } else {
            // GONE also removes the body from layout spacing; the fields keep their text and any
            // watchers already attached.
            schoolLayout.setVisibility(View.GONE); // Hide school section
            schoolToggleImage.setImageResource(R.drawable.ppluss); // Update toggle icon
        }
    }

    /**
     * Follows the same pattern as updateSchoolSection, using the college keys and its status key
     * "cvclgstatus", which CollegeToggleListener flips.
     */
    @SuppressLint("WrongConstant")
    public final void updateCollegeSection() {
        if (prefs.collegeStatus().toString().contains("1")) {
            collegeLayout.setVisibility(View.VISIBLE); // Show college section
            collegeToggleImage.setImageResource(R.drawable.minus); // Update toggle icon

            // Load saved data
            PreferenceTextLoader.appendPreferenceText(prefs.prefs, "cvct", "", new StringBuilder(""), collegeTitleEdit);
            PreferenceTextLoader.appendPreferenceText(prefs.prefs, "cvclgname", "", new StringBuilder(""), collegeNameEdit);
            PreferenceTextLoader.appendPreferenceText(prefs.prefs, "cvclgstartyear", "", new StringBuilder(""), collegeStartYearEdit);
            PreferenceTextLoader.appendPreferenceText(prefs.prefs, "cvclgendyear", "", new StringBuilder(""), collegeEndYearEdit);
            PreferenceTextLoader.appendPreferenceText(prefs.prefs, "cvclggrade", "", new StringBuilder(""), collegeGradeEdit);

            // Set text change listeners
            collegeTitleEdit.addTextChangedListener(new CityWatcher(this));
            collegeNameEdit.addTextChangedListener(new ClgNameWatcher(this));
            collegeStartYearEdit.addTextChangedListener(new ClgStartYearWatcher(this));
            collegeEndYearEdit.addTextChangedListener(new ClgEndYearWatcher(this));
            collegeGradeEdit.addTextChangedListener(new ClgGradeWatcher(this));

        } else {
            collegeLayout.setVisibility(View.GONE); // Hide college section
            collegeToggleImage.setImageResource(R.drawable.ppluss); // Update toggle icon
        }
    }

    /**
     * Follows the same pattern for the university level, using the status key "cvunistatus" that
     * UniToggleListener flips and the "cvut"/"cvuni" text keys.
     */
    @SuppressLint("WrongConstant")
    public final void updateUniSection() {
        if (prefs.uniStatus().toString().contains("1")) {
            uniLayout.setVisibility(View.VISIBLE); // Show university section
            uniToggleImage.setImageResource(R.drawable.minus); // Update toggle icon

            // Load saved data
            PreferenceTextLoader.appendPreferenceText(prefs.prefs, "cvut", "", new StringBuilder(""), uniTitleEdit);
            PreferenceTextLoader.appendPreferenceText(prefs.prefs, "cvuniname", "", new StringBuilder(""), uniNameEdit);
            PreferenceTextLoader.appendPreferenceText(prefs.prefs, "cvunistartyear", "", new StringBuilder(""), uniStartYearEdit);
            PreferenceTextLoader.appendPreferenceText(prefs.prefs, "cvuniendyear", "", new StringBuilder(""), uniEndYearEdit);
            PreferenceTextLoader.appendPreferenceText(prefs.prefs, "cvunigrade", "", new StringBuilder(""), uniGradeEdit);

            // Set text change listeners
            uniTitleEdit.addTextChangedListener(new UniTypeWatcher(this));
            // UniGradeWatcher writes "cvunigrade", the same key loaded above for uniGradeEdit.
            uniNameEdit.addTextChangedListener(new UniNameWatcher(this));
            uniStartYearEdit.addTextChangedListener(new UniStartYearWatcher(this));
            uniEndYearEdit.addTextChangedListener(new UniEndYearWatcher(this));
            uniGradeEdit.addTextChangedListener(new UniGradeWatcher(this));

        } else {
            uniLayout.setVisibility(View.GONE); // Hide university section
            uniToggleImage.setImageResource(R.drawable.ppluss); // Update toggle icon
        }
    }

    /**
     * Follows the same pattern for the MS level, using the status key "cvmsstatus" that
     * MsToggleListener flips.
     */
    @SuppressLint("WrongConstant")
    public final void updateMsSection() {
        if (prefs.msStatus().toString().contains("1")) {
            msLayout.setVisibility(View.VISIBLE); // Show MS section
            msToggleImage.setImageResource(R.drawable.minus); // Update toggle icon

            // Load saved data
            PreferenceTextLoader.appendPreferenceText(prefs.prefs, "cvmt", "", new StringBuilder(""), msTitleEdit);
            PreferenceTextLoader.appendPreferenceText(prefs.prefs, "cvmsname", "", new StringBuilder(""), msNameEdit);
            PreferenceTextLoader.appendPreferenceText(prefs.prefs, "cvmsstartyear", "", new StringBuilder(""), msStartYearEdit);
            PreferenceTextLoader.appendPreferenceText(prefs.prefs, "cvmsendyear", "", new StringBuilder(""), msEndYearEdit);
            PreferenceTextLoader.appendPreferenceText(prefs.prefs, "cvmsgrade", "", new StringBuilder(""), msGradeEdit);

            // Set text change listeners
            msTitleEdit.addTextChangedListener(new MsTitleWatcher(this));
            // The MS watchers write "cvmt", "cvmsname", "cvmsstartyear", "cvmsendyear" and
            // "cvmsgrade", the same keys loaded above and emptied by the clear button.
            msNameEdit.addTextChangedListener(new MsNameWatcher(this));
            msStartYearEdit.addTextChangedListener(new MsStartYearWatcher(this));
            msEndYearEdit.addTextChangedListener(new MsEndYearWatcher(this));
            msGradeEdit.addTextChangedListener(new MsGradeWatcher(this));

        } else {
            msLayout.setVisibility(View.GONE); // Hide MS section
            // Collapsing changes only visibility and the icon; the stored MS text is left in place
            // for the next expand.
            msToggleImage.setImageResource(R.drawable.ppluss); // Update toggle icon
        }
    }
}
