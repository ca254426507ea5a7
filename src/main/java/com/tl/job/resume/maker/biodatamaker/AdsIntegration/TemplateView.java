/*
 * Shows a native ad's headline, body and call to action in a vertical column. All three views are
 * made in code rather than inflated, and setNativeAd fills them from the ad.
 */
package com.tl.job.resume.maker.biodatamaker.AdsIntegration;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Shows a Google native ad: its headline, body and call to action.
 */
public class TemplateView extends LinearLayout {
    private final TextView headline;
    private final TextView body;
    private final Button callToAction;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Vertical, so the three children stack in the order they are added below.
        setOrientation(VERTICAL);
        headline = new TextView(context);
        body = new TextView(context);
        callToAction = new Button(context);
        addView(headline);
        addView(body);
        addView(callToAction);
    }

    /**
     * Each setter copies text only; a null field from the ad shows as empty text.
     */
    public void setNativeAd(UnifiedNativeAd nativeAd) {
        headline.setText(nativeAd.getHeadline());
        body.setText(nativeAd.getBody());
        callToAction.setText(nativeAd.getCallToAction());
    }
}
