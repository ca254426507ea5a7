/*
 * Tests the CV preview screen's output buttons, which save the CV as an image, write a PDF, share
 * it after a delay, send an image to WhatsApp, and write a PDF under a typed file name. Before
 * each test, storage write permission is granted, a CV name is saved, and the preview is opened
 * with temp_lyt3 through CvPreviewTest.open. Results are read back from disk: files() lists a
 * Downloads subfolder and head() reads a file's first bytes. Shadow toasts, started intents, media
 * scans and permission requests confirm the rest. Write failures are forced by placing plain files
 * where the output folders should be.
 */
package com.tl.job.resume.maker.biodatamaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import app.resume.ui.FileNameDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;

import stubs.media.MediaStoreProvider;

/** Issue 6, jobs 5-8: the rendered CV saved as an image, a PDF, shared, sent to WhatsApp, named. */
@RunWith(RobolectricTestRunner.class)
public class CvOutputTest {

    /**
     * The preview screen opened by openPreview, and every test clicks its buttons.
     */
    private cvmakerActivity activity;

    @Before
    public void openPreview() {
        // Permission is granted before the screen opens so that the buttons write straight away,
        // and saveAsksForStorageFirst denies it again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        new app.prefs.CvPrefs(RuntimeEnvironment.getApplication()).editor.putString("cvname", "Ann Lee").commit();
        activity = CvPreviewTest.open(R.layout.temp_lyt3);
    }

    /**
     * listFiles returns null when the folder is missing or is a plain file, and this maps that to
     * an empty array so counts read 0.
     */
    private static File[] files(String folder) {
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), folder)
                .listFiles();
        return files == null ? new File[0] : files;
    }

    /**
     * Reads at most five bytes, which is enough to compare a file against the "%PDF-" signature.
     */
    private static String head(File file) throws Exception {
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[5];
            // ISO-8859-1 turns each byte into one character, so the header compares exactly with
            // an ASCII string.
            return new String(bytes, 0, in.read(bytes), "ISO-8859-1");
        }
    }

    @Test
    public void saveAsksForStorageFirst() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.share_save).performClick();
        // With permission denied, save asks for it with request code 44 instead of writing.
        assertEquals(44, shadowOf(activity).getLastRequestedPermission().requestCode);
        activity.findViewById(R.id.share_pdf).performClick();
        // Neither button left a file in either output folder.
        assertEquals(0, files("mycvcollection").length + files("my cvpdf folder").length);
    }

    @Test
    public void saveWritesImageAndScansIt() {
        activity.findViewById(R.id.share_save).performClick();
        File[] saved = files("mycvcollection");
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        // The shadow records every path passed to the media scanner, and the saved image must be
        // among them.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getPath()));
        assertEquals("Saved to my cvs folder in Gallery!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pdfIsWrittenThenSharedAfterTimer() throws Exception {
        activity.findViewById(R.id.share_pdf).performClick();
        assertEquals("PDF is created!!!", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.share_all).performClick();
        File[] pdfs = files("my cvpdf folder");
        // After the PDF button and the share button, the folder holds two PDFs.
        assertEquals(2, pdfs.length);
        assertEquals("%PDF-", head(pdfs[0]));
        // No share intent exists yet, because sending is delayed.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Advancing the main looper clock by two seconds runs the delayed share.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The PDF is shared as a content URI from the app's FileProvider authority, not as a raw
        // file path.
        assertEquals("com.tl.job.resume.maker.biodatamaker.fileprovider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith(".pdf"));
        assertEquals("PDF is saved in directory  'my cvpdf' folder !!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void whatsappShareOrToastWhenMissing() {
        // Registers a stub MediaStore provider so that the image insert returns a content URI
        // whose authority is "media".
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStoreProvider.AUTHORITY);
        // With activity checking on, an intent that nothing resolves fails, so the first tap
        // reports that WhatsApp is missing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.share_whats).performClick();
        assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());

        ComponentName whatsapp = new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(whatsapp);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("image/jpeg");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        // A WhatsApp activity that accepts ACTION_SEND for image/jpeg now resolves the share, so
        // the second tap starts it.
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(whatsapp, filter);
        activity.findViewById(R.id.share_whats).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", send.getPackage());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("media", image.getAuthority());

        cvmakerActivity.cvContainer.layout(0, 0, 2000, 3000); // too large for a drawing cache
        // Even with the container laid out at 2000 by 3000, the tap still sends the image to
        // WhatsApp.
        activity.findViewById(R.id.share_whats).performClick();
        assertEquals("com.whatsapp", shadowOf(activity).getNextStartedActivity().getPackage());
    }

    @Test
    public void aFailedWriteIsReportedNotSaved() throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        assertTrue(new File(downloads, "mycvcollection").createNewFile()); // no folder can be made there
        assertTrue(new File(downloads, "my cvpdf folder").createNewFile());
        // Creating the folder fails because a file holds its name, so writing throws
        // FileNotFoundException and the exception text is shown in the toast.
        activity.findViewById(R.id.share_save).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Something wrong: java.io.FileNotFoundException"));

        activity.findViewById(R.id.share_all).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Something wrong: java.io.FileNotFoundException"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A failed PDF write leaves nothing to share, so no intent starts even after the delay.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void pdfButtonAsksForFileNameThenWritesPdf() throws Exception {
        activity.findViewById(R.id.share_pdf).performClick();
        FileNameDialog dialog = (FileNameDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        EditText name = dialog.findViewById(R.id.ed_filename);
        dialog.findViewById(R.id.button5).performClick();
        // An empty name is rejected with "enter file name", and the four-character "abcd" is
        // rejected as too small.
        assertEquals("enter file name", name.getError().toString());
        name.setText("abcd");
        dialog.findViewById(R.id.button5).performClick();
        assertEquals("file name is small ", name.getError().toString());

        name.setText("my_cv_2024");
        dialog.findViewById(R.id.button5).performClick();
        // An accepted name is kept in the static cvPrefsFlag, and the PDF is written at the
        // external storage root as that name plus ".pdf".
        assertEquals("my_cv_2024", cvmakerActivity.cvPrefsFlag);
        assertEquals("%PDF-", head(new File(Environment.getExternalStorageDirectory(), "my_cv_2024.pdf")));

        name.setText("nodir/mycv");
        dialog.findViewById(R.id.button5).performClick();
        // The name points into a folder that does not exist, so the output stream cannot be opened
        // there.
        File noDir = new File(Environment.getExternalStorageDirectory(), "nodir/mycv.pdf");
        // The toast quotes the exception's full message, which includes the absolute path and the
        // system error text.
        assertEquals("Something wrong: java.io.FileNotFoundException: " + noDir + " (No such file or directory)",
                ShadowToast.getTextOfLatestToast());
    }
}
