package app.support;

import android.util.Log;

import com.tl.job.resume.maker.biodatamaker.CVTIPS;

public class CvTipsAdLoadFailedListener extends k3.b_2 {

    public CvTipsAdLoadFailedListener(CVTIPS cvTips) {
    }

    @Override
    public void r() {

    }

    @Override
    public void c(k3.k_2 loadAdError) {
        // Gets the error details from the ad.
        Log.e("NATIVE_ADS : ", "LoadAdError : " + loadAdError.toString());
    }
}
