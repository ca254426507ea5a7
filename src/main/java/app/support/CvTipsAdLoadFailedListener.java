/*
 * Google ad listener for the CVTIPS screen that only logs a failed load with the error's text. The
 * constructor keeps nothing, and clicks do nothing.
 */
package app.support;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.tl.job.resume.maker.biodatamaker.CVTIPS;

public class CvTipsAdLoadFailedListener extends AdListener {

    public CvTipsAdLoadFailedListener(CVTIPS cvTips) {
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Gets the error details from the ad.
        Log.e("NATIVE_ADS : ", "LoadAdError : " + loadAdError.toString());
    }
}
