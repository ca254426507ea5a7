/*
 * Facebook native ad callbacks for MainActivity, working through the activity's public fields. On
 * a successful load it shows nativeAdHolder and nativeAdLayout, renders the activity's stored
 * nativeAd (not the Ad argument) and appends it. Media download, errors, clicks and impressions
 * are only logged under checkTag.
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
import com.tl.job.resume.maker.biodatamaker.MainActivity;

public class MainActivityNativeAdListener implements NativeAdListener {

    public final MainActivity activity;

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e(activity.checkTag, "Native ad finished downloading all assets.");
    }

    public MainActivityNativeAdListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e(activity.checkTag, "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.nativeAdHolder.setVisibility(View.VISIBLE);
        activity.nativeAdLayout.setVisibility(View.VISIBLE);
        // Native ad is loaded and ready to be displayed
        Log.d(activity.checkTag, "Native ad is loaded and ready to be displayed!");
        // Inflate Native Ad into Container
        View adView = NativeAdView.render(activity, activity.nativeAd);
        // The 250 dp height becomes pixels through the display density; at density 3.0 this gives
        // 750 px, truncated to an int.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250, activity.getResources().getDisplayMetrics());
        // Nothing clears nativeAdLayout first, so repeated loads stack views.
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
