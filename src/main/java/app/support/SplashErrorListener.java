package app.support;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tl.job.resume.maker.biodatamaker.SplashActivity;

import ads.InterstitialAdManager;

/**
 * Holds the splash activity for the ads-url request's error path.
 */
public class SplashErrorListener implements Response.ErrorListener {
    public final SplashActivity activity;

    public SplashErrorListener(SplashActivity activity) {

        this.activity = activity;

    }

    /**
     * Without a fresh configuration the ad ids saved on an earlier start, if any, stay in use, and
     * the home screen still opens.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("SplashErrorListener", "Ads url failed: " + error);
        InterstitialAdManager.getInstance().initialize(activity.getApplicationContext());
        activity.openMainActivity();
    }
}
