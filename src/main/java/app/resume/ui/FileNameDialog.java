/*
 * Asks for a file name and exports the current resume as a one-page PDF. On each submit click the
 * name is validated, the static cvmakerActivity.cvContainer view is drawn into a bitmap, and that
 * bitmap is stretched to the screen's pixel size. It is then painted onto a single PDF page and
 * written to external storage under the entered name. Because the capture reads cvContainer at
 * click time, that view must already be laid out with a nonzero width and height.
 */
package app.resume.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.tl.job.resume.maker.biodatamaker.R;
import com.tl.job.resume.maker.biodatamaker.cvmakerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileNameDialog extends Dialog {
    public Context context;
    /**
     * First holds the full-size capture of cvContainer, then is replaced by the copy scaled to the
     * page size.
     */
    public Bitmap bitmap;
    public EditText fileNameInput;

    public FileNameDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filenamelyt);
        fileNameInput = findViewById(R.id.ed_filename);
        Button submit_button = (Button) findViewById(R.id.button5);
        submit_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // An empty name only sets an error on the field; nothing is captured or written.
                if (fileNameInput.getText().toString().isEmpty()) {
                    fileNameInput.setError("enter file name");
                } else {
                    // Only names of five or more characters pass: "mycv" (4) gets the "small"
                    // error, while "mycv1" (5) goes on to export.
                    if (fileNameInput.getText().toString().length() > 4) {
                        // The chosen name is kept in the static cvmakerActivity.cvPrefsFlag before
                        // the export runs.
                        cvmakerActivity.cvPrefsFlag = fileNameInput.getText().toString();
                        Toast.makeText(context, cvmakerActivity.cvPrefsFlag + "", Toast.LENGTH_SHORT).show();
                        Log.d("size",  " "+cvmakerActivity.cvContainer.getWidth()+ "  "+cvmakerActivity.cvContainer.getWidth());
                        // The bitmap matches the container's current size; createBitmap throws if
                        // either size is zero, for example before layout has run.
                        Bitmap bitmap = Bitmap.createBitmap(cvmakerActivity.cvContainer.getWidth(), cvmakerActivity.cvContainer.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        cvmakerActivity.cvContainer.draw(canvas);
                        FileNameDialog.this.bitmap = bitmap;
                        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

                        // Despite the dp names, these are raw pixel counts, so the PDF page is
                        // exactly as large as the screen in pixels.
                        float dpHeight = displayMetrics.heightPixels;
                        float dpWidth = displayMetrics.widthPixels;

                        int width = (int) (dpWidth);
                        int height = (int) (dpHeight);
                        PdfDocument document = new PdfDocument();
                        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(width,
                                height, 1).create();
                        PdfDocument.Page page = document.startPage(pageInfo);
                        Canvas canvas1 = page.getCanvas();
                        Paint paint = new Paint();
                        // Fills the whole page with the default Paint colour before the capture is
                        // drawn over it.
                        canvas1.drawPaint(paint);
                        // The scale ignores aspect ratio: a 1080x3000 capture on a 1080x2340
                        // screen is squeezed vertically to fit the page.
                        FileNameDialog.this.bitmap = Bitmap.createScaledBitmap(FileNameDialog.this.bitmap, width, height, true);
                        paint.setColor(Color.BLUE);
                        canvas1.drawBitmap(FileNameDialog.this.bitmap, 0, 0, null);
                        document.finishPage(page);
                        try {
                            // The file goes to <external storage>/<name>.pdf. An IOException is shown
                            // in a long toast.
                            File myFile = new File(Environment.getExternalStorageDirectory() + "/" + fileNameInput.getText().toString() + ".pdf");
                            // try-with-resources closes the stream even when writeTo throws.
                            try (FileOutputStream fileOutputStream = new FileOutputStream(myFile)) {
                                document.writeTo(fileOutputStream);
                            }
                            Toast.makeText(context, "PDF is created!!!", Toast.LENGTH_SHORT).show();
                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(context, "Something wrong: " + e.toString(), Toast.LENGTH_LONG).show();
                        }
                        // Runs after both success and failure, so the document is always released
                        // once its page is finished.
                        document.close();

                    } else {
                        fileNameInput.setError("file name is small ");
                    }
                }

            }
        });
    }

}
