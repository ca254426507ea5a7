/*
 * Facebook native ad callbacks for the CVTIPS screen, reading and changing that activity's public
 * fields. Only a successful load changes the UI: it reveals nativeContainer and nativeAdLayout,
 * renders the activity's own nativeAd rather than the Ad passed in, and appends the result. Every
 * other callback only logs under the activity's checkTag.
 */
package app.support;

import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.tl.job.resume.maker.biodatamaker.CVTIPS;

public class CvTipsNativeAdListener implements NativeAdListener {
    public final CVTIPS activity;

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e(activity.checkTag, "Native ad finished downloading all assets.");
    }

    public CvTipsNativeAdListener(CVTIPS cvTips) {
        this.activity = cvTips;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e(activity.checkTag, "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.nativeContainer.setVisibility(View.VISIBLE);
        activity.nativeAdLayout.setVisibility(View.VISIBLE);
        // Native ad is loaded and ready to be displayed
        Log.d(activity.checkTag, "Native ad is loaded and ready to be displayed!");
        // Inflate Native Ad into Container
        View adView = NativeAdView.render(activity, activity.nativeAd);
        // Converts 250 dp to pixels for the screen density. For example, 250 × 2.0 = 500 px at
        // density 2.0, and the cast drops any fraction.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250, activity.getResources().getDisplayMetrics());
        // addView appends without removing earlier children, so each load adds one more view to
        // the layout.
        activity.nativeAdLayout.addView(adView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Native ad clicked
        Log.d(activity.checkTag, "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression
        Log.d(activity.checkTag, "Native ad impression logged!");
    }
}
