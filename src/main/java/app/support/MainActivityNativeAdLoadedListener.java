/*
 * Accepts a Google unified native ad for MainActivity and passes it to templateView. It reveals
 * that view and nativeAdHolder so the ad can be seen; the listener stores only the activity.
 */
package app.support;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.tl.job.resume.maker.biodatamaker.MainActivity;

public class MainActivityNativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final MainActivity activity;

    public MainActivityNativeAdLoadedListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

        Log.e("NATIVE_ADS : ", "Loaded");
        activity.nativeAdHolder.setVisibility(View.VISIBLE);
        activity.templateView.setVisibility(View.VISIBLE);
        activity.templateView.setNativeAd(unifiedNativeAd);

    }

}
