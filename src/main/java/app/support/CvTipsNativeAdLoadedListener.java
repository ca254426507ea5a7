package app.support;

import android.util.Log;
import android.view.View;

import com.tl.job.resume.maker.biodatamaker.CVTIPS;

public class CvTipsNativeAdLoadedListener implements x3.b_2.c_2 {

    public final CVTIPS activity;

    public CvTipsNativeAdLoadedListener(CVTIPS cvTips) {
        this.activity = cvTips;
    }

    @Override
    public void a(x3.b_2 unifiedNativeAd) {

        Log.e("NATIVE_ADS : ", "Loaded");
        // The container and the template view are both made visible before the ad is bound to the
        // template.
        activity.nativeContainer.setVisibility(View.VISIBLE);
        activity.templateView.setVisibility(View.VISIBLE);
        activity.templateView.setNativeAd(unifiedNativeAd);


    }

}
