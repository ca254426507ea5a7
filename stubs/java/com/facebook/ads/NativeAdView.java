// Stand-in for Facebook Audience Network's NativeAdView: render(context, ad) makes the view that
// shows a loaded native ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NativeAdView {
    public static View render(Context context, NativeAd nativeAd) {
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        TextView label = new TextView(context);
        label.setText("Sponsored");
        view.addView(label);
        TextView title = new TextView(context);
        title.setText("Test Ad · " + nativeAd.placementId);
        view.addView(title);
        Button action = new Button(context);
        action.setText("Learn More");
        view.addView(action);
        return view;
    }
}
