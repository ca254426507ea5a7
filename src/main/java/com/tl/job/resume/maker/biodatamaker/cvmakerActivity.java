/*
 * Shows the resume, filled in with the user's saved details, inside the layout whose resource id
 * arrives as the extra "idd", and exports that view. onCreate inflates the layout into the
 * replacelyt holder, finds the text, image and section views inside it, and fills them from
 * CvPrefs and EducationPrefs. It also hides education sections whose status is "0" and adds a
 * Google or Facebook banner unless the user is VIP. The export buttons all read from cvContainer,
 * the parentlyt view of the inflated layout: two call createPdf, which draws it into a one-page
 * PDF in Downloads, one writes a JPEG to Downloads, and one inserts an image into MediaStore and
 * sends it to WhatsApp. The save and PDF paths check the storage write permission first and only
 * request it when it is missing.
 */
package com.tl.job.resume.maker.biodatamaker;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import ads.AdPreferences;

import app.prefs.EducationPrefs;
import app.prefs.CvPrefs;
import app.resume.ui.FileNameDialog;

import app.support.PdfSaveCountDownTimer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;
import java.util.UUID;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class cvmakerActivity extends AppCompatActivity {

    /**
     * Static, so they are shared by every instance; each onCreate overwrites them with the views
     * of the newest activity.
     */
    public static LinearLayout  templateHolder = null,  cvContainer = null;
    public ImageView profileImage, sharePdfButton,changeButton, shareAllButton,
    shareSaveButton, shareWhatsButton;
    public TextView  nameView, addressView,phoneView,
            mailView,fieldView,skillsView,hobbyView,langView,aboutView;
    public View templateView;
    public CvPrefs cvPersonalHelper;
    public EducationPrefs educationHelper;
    public TextView workView ;
    public ConstraintLayout  schoolLayout, collegeLayout, uniLayout, masterLayout;

    /**
     * Layout resource id taken from the "idd" extra and inflated as the resume body; it stays 0
     * when the intent carries no extras.
     */
    public int templateId;

    /**
     * Permission list passed with request code 44 from both the save button and createPdf.
     */
    public static final String[] setPermission = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Holds the last capture of cvContainer, first at the container's own size and then replaced
     * by the copy scaled to the screen.
     */
    public Bitmap pdfBitmap;
    public static String cvPrefsFlag = "cvhasasn";
    public AdPreferences adsHelper;
    public RelativeLayout parent_banner;


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_cv2);

        adsHelper = new AdPreferences(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {

             // extras.get returns the stored value boxed, and toString followed by parseInt
             // accepts it whether it was put as an int or as a numeric string; a missing "idd" key
             // makes get return null and toString throw.
             templateId = Integer.parseInt( extras.get("idd").toString());
        }

        templateHolder = (LinearLayout) findViewById(R.id.replacelyt);
        LayoutInflater layoutInflater
                = (LayoutInflater) getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With no parent passed, the root element's layout_ attributes are not applied; addView
        // then gives the view the holder's default layout params.
        templateView = layoutInflater.inflate(templateId, null);
        templateHolder.addView(templateView);

        sharePdfButton = findViewById(R.id.share_pdf);
        shareSaveButton = findViewById(R.id.share_save);
        shareAllButton = findViewById(R.id.share_all);
        shareWhatsButton = findViewById(R.id.share_whats);
        changeButton = findViewById(R.id.changey);


        parent_banner = findViewById(R.id.relative_banner);

        cvPersonalHelper = new CvPrefs(this);
        educationHelper = new EducationPrefs(this);

        // Every template layout must contain these ids, because findViewById returns null for a
        // missing one and the setText calls below then throw.
        nameView = templateView.findViewById(R.id.txt_name);
        addressView = templateView.findViewById(R.id.txtaddress);
        phoneView = templateView.findViewById(R.id.txt_phone);
        mailView = templateView.findViewById(R.id.txt_mail);
        fieldView = templateView.findViewById(R.id.txt_field);
        skillsView = templateView.findViewById(R.id.txt_skills);
        hobbyView = templateView.findViewById(R.id.txt_hobbyy);
        langView = templateView.findViewById(R.id.txt_lang);
        aboutView = templateView.findViewById(R.id.txt_ame);
        workView= templateView.findViewById(R.id.txt_cvwork);
        profileImage = templateView.findViewById(R.id.profile_image);
        schoolLayout = templateView.findViewById(R.id.lytscl);
        collegeLayout = templateView.findViewById(R.id.lytclg);
        uniLayout = templateView.findViewById(R.id.lytuni);
        masterLayout = templateView.findViewById(R.id.lytms);

        cvContainer = (LinearLayout) templateView.findViewById(R.id.parentlyt);

        // getString falls back to "" for an unset key, so a field the user never filled shows as
        // empty text.
        nameView.setText(""+ cvPersonalHelper.prefs.getString("cvname", ""));
        addressView.setText("" + cvPersonalHelper.prefs.getString("cvaddress", ""));
        phoneView.setText(""+  cvPersonalHelper.prefs.getString("cvphone", ""));
        mailView.setText("" + cvPersonalHelper.prefs.getString("cvmail", ""));
        fieldView.setText("" + cvPersonalHelper.prefs.getString("cvfield", ""));
        skillsView.setText("" + cvPersonalHelper.prefs.getString("cvskills", ""));
        hobbyView.setText("" + cvPersonalHelper.prefs.getString("cvhobby", ""));
        langView.setText("" + cvPersonalHelper.prefs.getString("cvlang", ""));
        aboutView.setText("" + cvPersonalHelper.prefs.getString("cvaboutme",  ""));
        workView.setText("" + cvPersonalHelper.getWorkLog());

        //status 0 shows the Google banner, any other status the Facebook banner
        if(adsHelper.getAdsStatus() == 0) {
            if (AdPreferences.isVip()) {

                // INVISIBLE keeps the banner's space in the layout, unlike the GONE used for the
                // education blocks below.
                parent_banner.setVisibility(View.INVISIBLE);

            } else {


                AdView mAdView = new AdView(this);
                mAdView.setAdUnitId(adsHelper.getConfigString("banner"));

                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest request = new AdRequest(builder);

                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;

                float adWidthPixels = outMetrics.widthPixels;

                // The adaptive banner width is in dp: pixel width divided by density, truncated,
                // so 1080 px at density 2.75 gives 392.
                int adWidth = (int) (adWidthPixels / density);
                // Asks the ads SDK for an anchored adaptive banner of that width in the current
                // orientation; the SDK chooses the height.
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
                mAdView.setAdSize(adSize);
                mAdView.loadAd(request);
                parent_banner.addView(mAdView);

            }
        }

        else {

            if (AdPreferences.isVip()) {

                parent_banner.setVisibility(View.INVISIBLE);

            } else {

                // The Facebook banner uses the fixed 50 dp banner height rather than an adaptive
                // size.
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, adsHelper.getConfigString("fb_banner"), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                parent_banner.addView(adView);
                adView.loadAd();
            }
        }


        String code = cvPersonalHelper.getPhoto();

        // "0" marks that no photo is stored. Any other value is decoded as Base64 image bytes. A
        // null return from getPhoto() would throw on equals.
        if (code.equals("0"))
        {
            profileImage.setImageResource(R.drawable.user);
        }
        else
        {
            // Base64.decode throws IllegalArgumentException on text that is not valid Base64.
            byte[] decodedString = Base64.decode(cvPersonalHelper.getPhoto(), Base64.DEFAULT);

            // decodeByteArray returns null for bytes that are not an image, and
            // setImageBitmap(null) then leaves the view empty instead of showing the default user
            // drawable.
            Bitmap d=BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            profileImage.setImageBitmap(d);
        }

        // Each of the four education blocks follows the same rule: status "0" sets the block GONE,
        // so it takes no space, and any other status fills a year line and a detail line from the
        // education prefs.
        if (educationHelper.schoolStatus().equals("0"))
            schoolLayout.setVisibility(View.GONE);
        else {
            schoolLayout.setVisibility(View.VISIBLE);
            TextView yaar = templateView.findViewById(R.id.txt_schoolyear);
            // The year line joins start and end with " to ", so start "X" and end "Y" give "X to
            // Y", and unset keys leave just " to ".
            yaar.setText("" + educationHelper.prefs.getString("cvschoolstartyear",  "")
                    + " to " + educationHelper.prefs.getString("cvschoolendyear", "")+"" );
            TextView sada = templateView.findViewById(R.id.txt_school);
            // The detail line is "Completed " plus the cvst value, " from " plus the school name,
            // and " with " plus the grade; with nothing saved it still reads "Completed  from
            // with ".
            sada.setText("Completed " + educationHelper.prefs.getString("cvst", "")
                    + " from " + educationHelper.prefs.getString("cvschoolname", "")
                    + " with " + educationHelper.prefs.getString("cvschoolgrade", ""));
        }

        if (educationHelper.collegeStatus().equals("0"))
            collegeLayout.setVisibility(View.GONE);
        else {
            collegeLayout.setVisibility(View.VISIBLE);
            // Ids differ per block (ttxt_colgyear and txt_colg here), and a template must contain
            // them whenever this block's status is not "0".
            TextView yaar = templateView.findViewById(R.id.ttxt_colgyear);
            yaar.setText("" + educationHelper.prefs.getString("cvclgstartyear", "")
                    + " to " +educationHelper.prefs.getString("cvclgendyear", "")+"" );
            TextView sada = templateView.findViewById(R.id.txt_colg);
            sada.setText("Completed " +  educationHelper.prefs.getString("cvct", "")
                    + " from " + educationHelper.prefs.getString("cvclgname", "")
                    + " with " + educationHelper.prefs.getString("cvclggrade", ""));
        }

        if (educationHelper.uniStatus().equals("0"))
            uniLayout.setVisibility(View.GONE);
        else {
            uniLayout.setVisibility(View.VISIBLE);
            TextView yaar = templateView.findViewById(R.id.text_gradyear);
            yaar.setText("" + educationHelper.prefs.getString("cvunistartyear", "")
                    + " to " + educationHelper.prefs.getString("cvuniendyear", "")+"" );
            TextView sada = templateView.findViewById(R.id.textgrad);
            sada.setText("Completed " +  educationHelper.prefs.getString("cvut", "")
                    + " from " +  educationHelper.prefs.getString("cvuniname", "")
                    + " with " +  educationHelper.prefs.getString("cvunigrade", ""));
        }

        if (educationHelper.msStatus().equals("0"))
            masterLayout.setVisibility(View.GONE);
        else {
            masterLayout.setVisibility(View.VISIBLE);
            TextView yaar = templateView.findViewById(R.id.textmasyear);
            yaar.setText("" +  educationHelper.prefs.getString("cvmsstartyear", "")
                    + " to " + educationHelper.prefs.getString("cvmsendyear", "")+"" );
            TextView sada = templateView.findViewById(R.id.textmas);
            sada.setText("Completed " +  educationHelper.prefs.getString("cvmt", "")
                    + " from " +  educationHelper.prefs.getString("cvmsname", "")
                    + " with " +  educationHelper.prefs.getString("cvmsgrade", ""));
        }

        // The education heading and view54 are hidden only when all four statuses are "0", and
        // INVISIBLE leaves their space in place.
        if (educationHelper.schoolStatus().equals("0") && educationHelper.collegeStatus().equals("0")
                && educationHelper.uniStatus().equals("0") && educationHelper.msStatus().equals("0"))
        {
            TextView eduhead = templateView.findViewById(R.id.textView6);
            TextView parent = templateView.findViewById(R.id.view54);
            eduhead.setVisibility(View.INVISIBLE);
            parent.setVisibility(View.INVISIBLE);
        }

        // share_pdf and share_all both run createPdf and differ only in the flag, which createPdf
        // passes on to PdfSaveCountDownTimer.
        sharePdfButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createPdf(false);
            }
        });

        shareSaveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            // When the permission is missing, this tap only makes the request and saves nothing.
            int permission = ContextCompat.checkSelfPermission(cvmakerActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // If the write permission has not been granted
                if(permission != PackageManager.PERMISSION_GRANTED) {
                // Storage access has not been granted yet.  Prompt the user.
                ActivityCompat.requestPermissions(cvmakerActivity.this, setPermission,  44);
            } else {

                   new FileNameDialog(cvmakerActivity.this);

                        // Enabling and building the drawing cache makes getDrawingCache return a
                        // bitmap of the container as drawn, though it can still return null, which
                        // the compress step checks.
                        cvContainer.setDrawingCacheEnabled(true);
                        cvContainer.buildDrawingCache();

                        Context c = cvmakerActivity.this;
                        String collection = "mycvcollection";
                        final Bitmap backbitmap = cvContainer.getDrawingCache();

                        File file;
                        // The target folder is Downloads/mycvcollection; mkdirs creates any
                        // missing parents and does nothing when the folder already exists.
                        File sdCardDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), collection);
                        sdCardDirectory.mkdirs();

                        // Naming the file by the current millisecond count keeps the files from
                        // separate taps apart.
                        file = new File(sdCardDirectory, System.currentTimeMillis() + ".jpg");
                        FileOutputStream os = null;
                        try {
                            os = new FileOutputStream(file);
                            // With a null cache the file is still created and closed, just left
                            // empty.
                            if (backbitmap != null) {

                                // Quality 100 is the highest JPEG quality and gives the largest
                                // files.
                                backbitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                            }
                            os.flush();
                            os.close();
                            Toast.makeText(cvmakerActivity.this, "Saved to my cvs folder in Gallery!", Toast.LENGTH_LONG).show();
                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(cvmakerActivity.this, "Something wrong: " + e.toString(), Toast.LENGTH_LONG).show();
                        }
                        finally {
                            // Runs after success or failure alike and asks the media scanner to
                            // index the path, so the picture can show in gallery apps.
                            MediaScannerConnection.scanFile(c, new String[]{file.getPath()}, null, null);
                        }
                        // Destroying and then disabling the cache returns the container to normal
                        // drawing after the capture.
                        cvContainer.destroyDrawingCache();

                        cvContainer.setDrawingCacheEnabled(false);

                        ContentValues values=new ContentValues();
                        values.put("name","cvmaker");
                        cvContainer.buildDrawingCache();

                    }
            }

        });

        shareAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createPdf(true);
            }
        });

        shareWhatsButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                    Activity context = cvmakerActivity.this;


                    cvContainer.setDrawingCacheEnabled(true);
                cvContainer.buildDrawingCache();

                Bitmap bmp = cvContainer.getDrawingCache();
                // With no cache, such as for a view too large to cache, the container is drawn
                // into a bitmap of its own size instead.
                if (bmp == null) {
                    bmp = Bitmap.createBitmap(cvContainer.getWidth(), cvContainer.getHeight(), Bitmap.Config.ARGB_8888);
                    cvContainer.draw(new Canvas(bmp));
                }
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                // insertImage adds the bitmap to the device's image collection and returns its
                // content URI as a string, which becomes the shared stream.
                String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bmp, "Title", null);

                Uri imageUri = Uri.parse(path);

                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // setPackage limits the send to the WhatsApp app; when it is not installed,
                // startActivity throws ActivityNotFoundException, which is caught below.
                share.setPackage("com.whatsapp");

                share.putExtra(Intent.EXTRA_TEXT, "The text you wanted to share");
                share.putExtra(Intent.EXTRA_STREAM, imageUri);
                // This call replaces the text/plain type set above, so the intent goes out as
                // image/jpeg carrying both the text and the stream extras.
                share.setType("image/jpeg");
                // Lets the receiving app read the content URI.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    context.startActivity(share);
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(context.getApplicationContext(), "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
                }

            }
        });


        changeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               // Only closes this screen; Themes finishes itself after launching this activity, so
               // the Themes screen that opened it is not underneath.
               finish();

             }
        });
    }
    /**
     * Captures cvContainer as a bitmap, stretches it to the screen's pixel size and writes it as
     * the only page of a PDF with a random name in Downloads/my cvpdf folder, then starts
     * PdfSaveCountDownTimer with the file path and saving. Without the storage write permission it
     * only makes the request and writes nothing.
     */
    public void createPdf(boolean saving) {

            int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // If the write permission has not been granted
            if(permission != PackageManager.PERMISSION_GRANTED) {
                // Storage access has not been granted yet.  Prompt the user.
                ActivityCompat.requestPermissions(this, setPermission,  44);
            } else {



                // show does not block, so the PDF below is built and written at once, without
                // waiting for any input in the dialog.
                new FileNameDialog(this).show();

                    // mkdir creates only the last folder, so it relies on Downloads existing; the
                    // mkdirs call further down also covers missing parents.
                    File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/my cvpdf folder");
                    if (!folder.exists()) {
                        folder.mkdir();
                    }

                    //create bitmap screen capture
                    View v1 = cvContainer;
                    // Bitmap.createBitmap throws IllegalArgumentException for a zero width or
                    // height, so the container must already be laid out; draw then renders the
                    // whole container into the bitmap.
                    Bitmap bitmap = Bitmap.createBitmap(v1.getWidth(), v1.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    v1.draw(canvas);

                    pdfBitmap = bitmap;

                    WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics dm = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(dm);
                    float height = dm.heightPixels;
                    float width = dm.widthPixels;
                    int convertHeight = (int) height, convertWidth = (int) width;



                    PdfDocument document = new PdfDocument();
                    // The page size is the screen size in pixels, which PdfDocument takes as
                    // PostScript points of 1/72 inch, so a 1080 x 2340 screen gives a 15 x 32.5
                    // inch page.
                    PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(convertWidth, convertHeight, 1).create();
                    PdfDocument.Page page = document.startPage(pageInfo);

                    Canvas canvas1 = page.getCanvas();

                    Paint paint = new Paint();
                    canvas1.drawPaint(paint);

                    // Scaling to the page ignores the container's aspect ratio: a 1000 x 3000
                    // capture put onto 1080 x 2340 is stretched by 1.08 across and squeezed to
                    // 0.78 down.
                    pdfBitmap = Bitmap.createScaledBitmap(pdfBitmap, convertWidth, convertHeight, true);

                    paint.setColor(Color.BLUE);
                    // Drawn at the origin at full page size, the scaled bitmap covers the whole
                    // page.
                    canvas1.drawBitmap(pdfBitmap, 0, 0, null);
                    document.finishPage(page);

                    // write the document content
                    String targetPdf = DateFormat.format("hh:mm:ss yyyy:MM:dd", new Date().getTime()).toString() + ".pdf";
                    String pathne = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)+"/my cvpdf folder";
                    File filePath = new File(pathne);
                    // mkdirs here also builds any missing parent folders, and both branches only
                    // log the path.
                    if (!filePath.exists() || !filePath.isDirectory()) {
                        filePath.mkdirs();
                        Log.e("checkkkk--->", "createPdf2: " + filePath.getAbsolutePath());
                    } else {
                        Log.e("checkkkk--->", "createPdf1: " + filePath.getAbsolutePath());
                    }
                    // A random UUID name keeps each export from overwriting an earlier one.
                    String fname =  UUID.randomUUID().toString();
                    Log.e("checkkkk--->", "createPdf: " + filePath.getAbsolutePath());
                    File file = new File(filePath.getAbsolutePath() +"/" +  fname + ".pdf");
                    // try-with-resources closes the stream whether writeTo succeeds or throws.
                    try (OutputStream outputStreamWriter = new FileOutputStream(file)) {
                        document.writeTo(outputStreamWriter);
                    } catch (IOException e) {
                        // On a write failure the error is shown, and the toast and the timer below
                        // do not run.
                        e.printStackTrace();
                        Toast.makeText(cvmakerActivity.this, "Something wrong: " + e.toString(), Toast.LENGTH_LONG).show();
                        document.close();
                        return;
                    }
                    String pathFile = file.getPath();


                    Toast.makeText(cvmakerActivity.this, "PDF is created!!!", Toast.LENGTH_SHORT).show();
               // The timer gets this activity, 1000 and 1000 as its two timing arguments, the flag
               // from the button and the path of the file just written, and start() sets it
               // running.
               new PdfSaveCountDownTimer(this,1000, 1000,saving,pathFile).start();

                    // Closing releases the document's resources; the file on disk is already
                    // complete, so the timer only needs the path.
                    document.close();

                    ContentValues values=new ContentValues();
                    values.put("name","cvmaker");
                    cvContainer.buildDrawingCache();

            }
        }

    /**
     * Both lifecycle overrides only call the base class.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }





}
