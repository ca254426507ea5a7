package app.support;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.ParseError;
import com.android.volley.Response;
import com.tl.job.resume.maker.biodatamaker.SplashActivity;

import ads.AdPreferences;
import ads.InterstitialAdManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the splash activity for the ads-url request made after billing setup.
 */
public class SplashResponseListener implements Response.Listener<String> {

    public final SplashActivity activity;

    public SplashResponseListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    /**
     * The response is the JSON ad configuration, keyed as AdPreferences stores it. It is saved with
     * the ads status, the Facebook interstitial loads, the app-open ad is loaded with the saved id,
     * and SplashFinishRunnable decides 2 s later whether that ad shows before the home screen.
     */
    @Override
    public void onResponse(String response) {
        AdPreferences adSettings = activity.adSettings;
        try {
            JSONObject config = new JSONObject(response);
            adSettings.saveAdConfig(config.optString("g_app_id"), config.optString("banner"),
                    config.optString("interstrial"), config.optString("gl_native_key"),
                    config.optString("fb_banner"), config.optString("fb_interstrial"),
                    config.optString("native"), config.optString("more_app_id"),
                    config.optString("firebase_key"), config.optString("open_ads"));
            adSettings.editor.putInt(AdPreferences.KEY_ADS_STATUS, config.optInt(AdPreferences.KEY_ADS_STATUS, 0));
            adSettings.editor.apply();
        } catch (JSONException e) {
            // Not an ad configuration: handled as a failed request.
            new SplashErrorListener(activity).onErrorResponse(new ParseError(e));
            return;
        }
        InterstitialAdManager.getInstance().initialize(activity.getApplicationContext());
        activity.appOpenManager.loadAd(adSettings.getConfigString("open_ads"));
        new Handler(Looper.getMainLooper()).postDelayed(new SplashFinishRunnable(this), 2000);
    }
}
