// Stand-in for Google Mobile Ads' BaseAdView: a banner view; loadAd(request) loads the ad for its ad
// unit and shows it, later on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Unlike the Google Mobile Ads class, loadAd ignores its request and still loads with no size set
 * (falling back to 50 dp), where the library throws IllegalStateException.
 */
public class BaseAdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        final String unit = adUnitId;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                LoadAdError error = LoadAdError.forAdUnitId(unit);
                if (error != null) {
                    Log.e("Ads", "Banner failed to load: " + error.getMessage());
                    return;
                }
                TextView label = new TextView(getContext());
                label.setText("Test Ad · " + unit);
                label.setGravity(Gravity.CENTER);
                int height = adSize == null ? 50 : adSize.height;
                float density = getResources().getDisplayMetrics().density;
                removeAllViews();
                addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (height * density)));
            }
        });
    }
}
