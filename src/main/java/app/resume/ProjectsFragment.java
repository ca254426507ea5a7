/*
 * Keeps a free-text list of work entries. onViewCreated loads the text from getWorkLog into a
 * TextView and into a StringBuffer. The add button appends a title line and a detail line to that
 * buffer and commits the whole buffer under "cvwork". The clear button empties the key, the buffer
 * and the inputs. The buffer has to stay in step with the stored value, because each add stores
 * the buffer rather than re-reading preferences.
 */
package app.resume;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tl.job.resume.maker.biodatamaker.R;

import app.prefs.CvPrefs;

public class ProjectsFragment extends Fragment {
    public Button addWorkButton;
    public EditText workDetailInput;
    public EditText workInput;
    public CvPrefs prefs;
    /**
     * The working copy of the list. Each add appends to it, and the whole buffer is then written
     * to "cvwork".
     */
    public StringBuffer workLog;
    public TextView workList;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_projects_, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        this.prefs = new CvPrefs(getActivity());
        this.addWorkButton = (Button) view.findViewById(R.id.btnaddwork);
        this.addWorkButton = (Button) view.findViewById(R.id.btnaddwork);
        this.workList = (TextView) view.findViewById(R.id.txt_addwork);
        this.workInput = (EditText) view.findViewById(R.id.ed_work);
        this.workDetailInput = (EditText) view.findViewById(R.id.ed_workdetail);
        // Shown as loaded; getWorkLog is read twice here, once for the view and once for the
        // buffer.
        this.workList.setText(new StringBuilder().append("").append(this.prefs.getWorkLog()).toString());
        this.workLog = new StringBuffer(new StringBuilder().append("").append(this.prefs.getWorkLog().toString()).toString());
        this.addWorkButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The title is checked before the detail, so only the first empty input gets an
                // error message.
                if (ProjectsFragment.this.workInput.getText().toString().isEmpty()) {
                    ProjectsFragment.this.workInput.setError("add work");
                    ProjectsFragment.this.workInput.setFocusable(true);
                } else if (ProjectsFragment.this.workDetailInput.getText().toString().isEmpty()) {
                    ProjectsFragment.this.workDetailInput.setError("add detail");
                    ProjectsFragment.this.workDetailInput.setFocusable(true);
                } else {
                    // With work "App" and detail "Built UI", the buffer gains "\nApp\nBuilt UI\n".
                    // Because the previous entry ends with a newline, each new entry is set off by
                    // a blank line.
                    ProjectsFragment.this.workLog.append(new StringBuilder().append("\n").append(ProjectsFragment.this.workInput.getText().toString()).append("\n").toString());
                    ProjectsFragment.this.workLog.append(new StringBuilder().append("").append(ProjectsFragment.this.workDetailInput.getText().toString()).append("\n").toString());
                    // The buffer is converted and committed in full, replacing the stored text.
                    String text = new StringBuilder().append("").append((Object) ProjectsFragment.this.workLog).toString();
                    ProjectsFragment.this.prefs.editor.putString("cvwork", text);
                    ProjectsFragment.this.prefs.editor.commit();
                    // The list is redrawn from preferences rather than from the buffer, so it
                    // shows what was stored.
                    ProjectsFragment.this.workList.setText(new StringBuilder().append("").append(ProjectsFragment.this.prefs.getWorkLog().toString()).toString());
                    // The inputs are emptied only after a successful add, so a rejected add keeps
                    // what was typed.
                    ProjectsFragment.this.workDetailInput.setText("");
                    ProjectsFragment.this.workInput.setText("");
                }
            }
        });
        ((Button) view.findViewById(R.id.clearbtn)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ProjectsFragment.this.prefs.editor.putString("cvwork", "");
                ProjectsFragment.this.prefs.editor.commit();
                // Rebuilds the buffer from preferences right after the empty string is committed,
                // so later adds start from the cleared value and not the old list.
                ProjectsFragment.this.workLog = new StringBuffer(new StringBuilder().append("").append(ProjectsFragment.this.prefs.getWorkLog().toString()).toString());
                ProjectsFragment.this.workList.setText("");
                ProjectsFragment.this.workDetailInput.setText("");
                ProjectsFragment.this.workInput.setText("");
            }
        });
    }
}
