/*
 * Edits the personal part of the resume: six text fields and a photo. onViewCreated reads each
 * field from its preference key and attaches a watcher per field that commits every change back
 * under the same key. It also decodes a stored Base64 photo unless getPhoto returns "0". Tapping
 * the photo opens the image picker, and onActivityResult decodes the choice, shows it and saves it
 * as a Base64 PNG under "cvimg". The clear button puts "0" under "cvimg", shows the default user
 * drawable and empties every field and its key.
 */
package app.resume;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.tl.job.resume.maker.biodatamaker.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.prefs.CvPrefs;

public class PersonalInfoFragment extends Fragment {


    public static final int defaultIndex = 0;
    /**
     * Created in onViewCreated; onActivityResult and all listeners write through its editor, so
     * they rely on the view having been created first.
     */
    public CvPrefs prefs;
    public EditText nameInput;
    public EditText fieldInput;
    public EditText addressInput;
    public EditText phoneInput;
    public EditText mailInput;
    public EditText languagesInput;
    /**
     * The last decoded photo, set either from the stored Base64 string when the view is created or
     * from a picked image; it is the bitmap that gets compressed and stored.
     */
    public Bitmap bmp;
    /**
     * Shows the photo and opens the image picker when tapped.
     */
    public ImageView btnimg;

    /**
     * Handles the result of the pick started from btnimg. It decodes the image by file path first,
     * then from the content URI, and stores it only if one of them gives a bitmap.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 1 matches the picker started from btnimg. A cancelled pick or a null intent
        // leaves the photo as it was.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && intent != null) {
            // "_data" is the MediaStore file path column, so the picked image is decoded from a
            // file path; with no row, no column or no readable file there, it is read from the
            // content URI instead.
            String[] projection = {"_data"};
            Cursor cursor = getActivity().getContentResolver().query(intent.getData(), projection, null, null, null);
            int column = cursor.getColumnIndex(projection[0]);
            // getColumnIndex returns -1 when the column is absent, so the check keeps getString
            // from being called with an invalid index.
            String path = cursor.moveToFirst() && column >= 0 ? cursor.getString(column) : null;
            // Closed before decoding, since only the path string is needed from here on.
            cursor.close();
            ((ImageView) getActivity().findViewById(R.id.btnimg)).setImageBitmap(BitmapFactory.decodeFile(path));
            // The same file is decoded a second time for storage, so the shown and stored bitmaps
            // are separate objects.
            bmp = BitmapFactory.decodeFile(path);
            if (bmp == null) {
                // try-with-resources closes the stream whether or not decoding succeeds.
                try (InputStream in = getActivity().getContentResolver().openInputStream(intent.getData())) {
                    bmp = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    // An IOException leaves bmp null, so the check below returns without touching
                    // preferences.
                    e.printStackTrace();
                }
                if (bmp == null) {
                    // When neither the path nor the URI gives a bitmap, nothing is written, so any
                    // earlier saved photo stays in place.
                    return;
                }
                ((ImageView) getActivity().findViewById(R.id.btnimg)).setImageBitmap(bmp);
            }
            // store the picked photo as a Base64-encoded PNG
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Quality 100 is passed, but PNG is lossless and ignores the quality value.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
            // The decode in onViewCreated uses the same flag, so both must change together.
            String encoded = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
            // Stored under "cvimg", the same key the clear button resets to "0".
            prefs.editor.putString("cvimg", encoded);
            prefs.editor.commit();
        }
    }

    /**
     * Finds every view, loads stored values, then attaches listeners. Loading comes before the
     * watchers are added.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        prefs = new CvPrefs(this.getActivity());
        nameInput = (EditText) view.findViewById(R.id.ed_name);
        btnimg = (ImageView) view.findViewById(R.id.btnimg);
        fieldInput = (EditText) view.findViewById(R.id.ed_field);
        addressInput = (EditText) view.findViewById(R.id.ed_address);
        phoneInput = (EditText) view.findViewById(R.id.ed_phone);
        mailInput = (EditText) view.findViewById(R.id.ed_mail);
        languagesInput = (EditText) view.findViewById(R.id.ed_languages);
        // Each field is filled from its own key before its watcher is attached below.
        PreferenceTextLoader.appendPreferenceText(prefs.prefs, "cvname", "", new StringBuilder().append(""), nameInput);
        PreferenceTextLoader.appendPreferenceText(prefs.prefs, "cvfield", "", new StringBuilder().append(""), fieldInput);
        PreferenceTextLoader.appendPreferenceText(prefs.prefs, "cvaddress", "", new StringBuilder().append(""), addressInput);
        PreferenceTextLoader.appendPreferenceText(prefs.prefs, "cvphone", "", new StringBuilder().append(""), phoneInput);
        PreferenceTextLoader.appendPreferenceText(prefs.prefs, "cvmail", "", new StringBuilder().append(""), mailInput);
        PreferenceTextLoader.appendPreferenceText(prefs.prefs, "cvlang", "", new StringBuilder().append(""), languagesInput);
        // Request code 1 here is the value onActivityResult checks before handling a result.
        btnimg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    startActivityForResult(new Intent("android.intent.action.PICK",
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        //name
        nameInput.addTextChangedListener(new TextWatcher() {
            // Every keystroke commits, so the stored name stays current with the field.
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String text = StringUtils.concat("", charSequence);
                prefs.editor.putString("cvname", text);
                prefs.editor.commit();
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void afterTextChanged(Editable editable) {
                // Keeps the cursor at the end of the text after each change.
                nameInput.setSelection(editable.length());
            }
        });
        //field
        fieldInput.addTextChangedListener(new TextWatcher() {
            // Same pattern as the name watcher, keyed "cvfield"; the four watchers after it follow
            // it too, each with its own key and field.
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String text = StringUtils.concat("", charSequence);
                prefs.editor.putString("cvfield", text);
                prefs.editor.commit();
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void afterTextChanged(Editable editable) {
                fieldInput.setSelection(editable.length());
            }
        });
        //address
        addressInput.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String text = StringUtils.concat("", charSequence);
                prefs.editor.putString("cvaddress", text);
                prefs.editor.commit();
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void afterTextChanged(Editable editable) {
                addressInput.setSelection(editable.length());
            }
        });
        //phone
        phoneInput.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String text = StringUtils.concat("", charSequence);
                prefs.editor.putString("cvphone", text);
                prefs.editor.commit();
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void afterTextChanged(Editable editable) {
                phoneInput.setSelection(editable.length());
            }
        });
        //mail
        mailInput.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String text = StringUtils.concat("", charSequence);
                prefs.editor.putString("cvmail", text);
                prefs.editor.commit();
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void afterTextChanged(Editable editable) {
                mailInput.setSelection(editable.length());
            }
        });
        //languages
        languagesInput.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String text = StringUtils.concat("", charSequence);
                prefs.editor.putString("cvlang", text);
                prefs.editor.commit();
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void afterTextChanged(Editable editable) {
                languagesInput.setSelection(editable.length());
            }
        });
        // A "0" from getPhoto means no saved photo, so decoding is skipped; getPhoto is read once
        // for the check and again for the decode.
        if (!prefs.getPhoto() .equals("0")) {
            byte[] decodedBytes = Base64.decode(prefs.getPhoto(), Base64.DEFAULT);
            // decodeByteArray returns null for bytes that are not an image, and that null leaves
            // the ImageView without a bitmap.
            bmp = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
            ((ImageView) view.findViewById(R.id.btnimg)).setImageBitmap(bmp);
        }
        ((Button) view.findViewById(R.id.clearbtn)).setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // The "0" marker is written only when a photo is stored, so an already-cleared
                // photo causes no extra commit.
                if (!prefs.getPhoto().equals("0")) {
                    prefs.editor.putString("cvimg", "0");
                    prefs.editor.commit();
                }
                // The view is reset to the default drawable in every case, while bmp still holds
                // the previous bitmap.
                btnimg.setImageResource(R.drawable.user);

                // Each setText("") also fires that field's watcher, which commits an empty string;
                // the put and commit after it write the same value again.
                nameInput.setText("");
                prefs.editor.putString("cvname", "");
                prefs.editor.commit();
                fieldInput.setText("");
                prefs.editor.putString("cvfield", "");
                prefs.editor.commit();
                addressInput.setText("");
                prefs.editor.putString("cvaddress", "");
                prefs.editor.commit();
                phoneInput.setText("");
                prefs.editor.putString("cvphone", "");
                prefs.editor.commit();
                mailInput.setText("");
                prefs.editor.putString("cvmail", "");
                prefs.editor.commit();
                languagesInput.setText("");
                prefs.editor.putString("cvlang", "");
                prefs.editor.commit();

            }
        });

    }

    /**
     * Inflates without attaching; the fragment manager adds the returned view to the container.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_personalinfo_, viewGroup, false);
    }


}
