/*
 * Edits the resume objective text. onCreateView inflates the layout, then onViewCreated fills the
 * field from the stored "cvaboutme" value and saves every change back under that key. A clear
 * button empties both the field and the stored value.
 */
package app.resume;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.tl.job.resume.maker.biodatamaker.R;

import app.prefs.CvPrefs;

public class ObjectiveFragment extends Fragment {
    public EditText objectiveInput;
    public CvPrefs prefs;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Created first because the loader call and both listeners below read it.
        prefs = new CvPrefs(getActivity());
        objectiveInput = (EditText) view.findViewById(R.id.ed_aboutme);
        // The field is filled before the watcher is attached, so the watcher does not see this
        // load.
        PreferenceTextLoader.appendPreferenceText(prefs.prefs, "cvaboutme", "", new StringBuilder().append(""), objectiveInput);
        objectiveInput.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String text = StringUtils.concat("", charSequence);
                prefs.editor.putString("cvaboutme", text);
                prefs.editor.commit();
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void afterTextChanged(Editable editable) {
                // Keeps the cursor at the end of the text after each change.
                objectiveInput.setSelection(editable.length());
            }
        });
        ((Button) view.findViewById(R.id.clearbtn)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // setText("") fires the watcher above, which already stores an empty string; the
                // put and commit below write the same value again.
                objectiveInput.setText("");
                prefs.editor.putString("cvaboutme", "");
                prefs.editor.commit();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_objective_fragment, viewGroup, false);
    }
}
