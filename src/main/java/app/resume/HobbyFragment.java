package app.resume;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.tl.job.resume.maker.biodatamaker.R;

import app.prefs.CvPrefs;

/**
 * Edits the hobby text stored in CvPrefs under "cvhobby".
 */
public class HobbyFragment extends androidx.fragment.app.Fragment {

    // hobby prefs & edit field
    public CvPrefs hobbyPrefs;
    public EditText hobbyEditText;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        hobbyPrefs = new CvPrefs(getActivity());
        hobbyEditText = view.findViewById(R.id.ed_hobby);

        // update view with stored value
        StringBuilder hobby = new StringBuilder("");
        // Loaded before HobbyWatcher is attached, so showing the stored text does not trigger a
        // write back.
        PreferenceTextLoader.appendPreferenceText(hobbyPrefs.prefs, "cvhobby", "", hobby, hobbyEditText);

        // add text change listener to save changes to prefs
        hobbyEditText.addTextChangedListener(new HobbyWatcher());
        Button btn_clear = view.findViewById(R.id.clearbtn);

        btn_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the field also fires HobbyWatcher, which stores the empty string as
                // well.
                hobbyEditText.setText("");
                CvPrefs prefs = hobbyPrefs;
                prefs.editor.putString("cvhobby", "");
                prefs.editor.commit();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        View v = inflater.inflate(R.layout.fragment_hobby_, container, false);

        return v;
    }


    /**
     * Uses the outer hobbyPrefs and hobbyEditText, so it must be attached only after
     * onViewCreated() assigns them.
     */
    class HobbyWatcher implements TextWatcher {

        @Override

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // don't need to do anything
        }

        /**
         * commit() is synchronous, so every keystroke writes the whole value to disk.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // writes to preferences on every change
            CvPrefs prefs = hobbyPrefs;
            String hobby = StringUtils.concat("", s);
            prefs.editor.putString("cvhobby", hobby);
            prefs.editor.commit();
        }

        /**
         * Keeps the cursor at the end, even after an edit in the middle.
         */
        @Override
        public void afterTextChanged(Editable s) {
            // set cursor to end of text in user hobby
            hobbyEditText.setSelection(s.length());

        }
    }
}
