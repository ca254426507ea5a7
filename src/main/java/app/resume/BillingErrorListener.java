/*
 * Billing callback tied to one panel activity. On a billing error it writes the message to the
 * error log under a fixed tag.
 */
package app.resume;

import android.util.Log;

import ads.BillingManager;

import com.tl.job.resume.maker.biodatamaker.resumebuilder.InformationActivities.InfoMain_panelActivity;

/**
 * Billing listener that logs billing errors.
 */

public class BillingErrorListener implements BillingManager.BillingCallback {

    public final InfoMain_panelActivity activity;

    public BillingErrorListener(InfoMain_panelActivity InfoMainPanel) {
        activity = InfoMainPanel;
    }

    @Override
    public void onBillingError(int errorCode, String message) {
        // Only the message text is logged; the error code is dropped.
        Log.e("INAPP : ", "onBillingError : " + message);
    }
}
