/*
 * Receives a loaded Google unified native ad for the CVTIPS screen. It hands the ad to the
 * activity's templateView and makes both that view and nativeContainer visible; the listener keeps
 * nothing else.
 */
package app.support;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.tl.job.resume.maker.biodatamaker.CVTIPS;

public class CvTipsNativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final CVTIPS activity;

    public CvTipsNativeAdLoadedListener(CVTIPS cvTips) {
        this.activity = cvTips;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

        Log.e("NATIVE_ADS : ", "Loaded");
        activity.nativeContainer.setVisibility(View.VISIBLE);
        activity.templateView.setVisibility(View.VISIBLE);
        activity.templateView.setNativeAd(unifiedNativeAd);


    }

}
