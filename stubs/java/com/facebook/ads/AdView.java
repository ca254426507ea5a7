// Stand-in for Facebook Audience Network's AdView: a banner view for a placement; loadAd() shows the
// ad later on the main thread, or logs the error for an id that is not a placement id.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AdView extends RelativeLayout implements Ad {
    private final String placementId;
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AdError error = AdError.forPlacementId(placementId);
                if (error != null) {
                    Log.e("AudienceNetwork", "Banner failed to load: " + error.getErrorMessage());
                    return;
                }
                TextView label = new TextView(getContext());
                label.setText("Test Ad · " + placementId);
                label.setGravity(Gravity.CENTER);
                float density = getResources().getDisplayMetrics().density;
                removeAllViews();
                addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (adSize.height * density)));
            }
        });
    }
}
