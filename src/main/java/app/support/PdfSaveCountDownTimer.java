/*
 * A countdown that acts only when it ends: ticks do nothing. When the timer finishes, it
 * optionally starts an ACTION_SEND for the PDF at filePath, then shows a toast about the save
 * folder in either case.
 */
package app.support;

import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.tl.job.resume.maker.biodatamaker.cvmakerActivity;

import java.io.File;

public class PdfSaveCountDownTimer extends CountDownTimer {

    public final cvmakerActivity activity;
    public final boolean shouldShare;
    public final String filePath;

    /**
     * duration and interval go straight to CountDownTimer, in milliseconds. The toast appears once
     * duration has passed after start().
     */
    public PdfSaveCountDownTimer(cvmakerActivity activity, long duration, long interval, boolean shouldShare, String filePath) {
        super(duration, interval);
        this.activity=activity;
        this.shouldShare = shouldShare;
        this.filePath = filePath;
    }

    public void onFinish() {

        if (shouldShare) {
            File file = new File(filePath);
            // The authority must match a FileProvider declared for the app, and the file must lie
            // under one of that provider's configured paths. Otherwise getUriForFile throws
            // IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(activity, "com.tl.job.resume.maker.biodatamaker.fileprovider", file);

            Intent intent = new Intent();

            intent.setAction(Intent.ACTION_SEND);
            intent.setType("application/pdf");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            activity.startActivity(intent);
        }
        Toast.makeText(activity, "PDF is saved in directory  'my cvpdf' folder !!",
                Toast.LENGTH_SHORT).show();
    }

    public void onTick(long j) {

    }
}
