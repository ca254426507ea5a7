// Stand-in for Google Mobile Ads' BaseAdView (called here as com.google.android.gms.ads.b_2): a
// banner view; a(request) loads the ad for its ad unit and shows it, later on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import k3.e_2;
import k3.f_2;
import k3.k_2;

public class b_2 extends FrameLayout {
    private String adUnitId;
    private f_2 adSize;

    public b_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void a(e_2 request) {
        final String unit = adUnitId;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                k_2 error = k_2.forAdUnitId(unit);
                if (error != null) {
                    Log.e("Ads", "Banner failed to load: " + error.b);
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
