/*
 * Runs after the splash configuration delay and chooses between the app-open ad and the main
 * screen. It reaches the activity's AppOpenSplashManager through the response listener's activity.
 */
package app.support;

import android.util.Log;

import com.tl.job.resume.maker.biodatamaker.AdsIntegration.AppOpenSplashManager;
import com.tl.job.resume.maker.biodatamaker.SplashActivity;

public class SplashFinishRunnable implements Runnable {

    public final SplashResponseListener listener;

    public SplashFinishRunnable(SplashResponseListener responseListener) {
        this.listener = responseListener;
    }

    @Override
    public void run() {
        Log.e("AppOpenAd", " finish Handler ");
        SplashActivity splashActivity = this.listener.activity;
        AppOpenSplashManager appOpenSplashManager = splashActivity.appOpenManager;

        // Only loadState 1 leads to showAdIfAvailable. needsHostStart is set before that call, and
        // any other state opens MainActivity directly.
        boolean shouldWait = appOpenSplashManager.loadState == 1;

        if (shouldWait) {
            appOpenSplashManager.needsHostStart = true;
            appOpenSplashManager.showAdIfAvailable();
        } else {
            appOpenSplashManager.needsHostStart = false;
            splashActivity.openMainActivity();
        }
    }
}
