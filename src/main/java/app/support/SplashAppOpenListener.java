/*
 * Implements AppOpenSplashManager.SplashHost for a SplashActivity. It only stores the activity and
 * declares no methods of its own.
 */
package app.support;

import com.tl.job.resume.maker.biodatamaker.AdsIntegration.AppOpenSplashManager;
import com.tl.job.resume.maker.biodatamaker.SplashActivity;

public class SplashAppOpenListener implements AppOpenSplashManager.SplashHost {

    public final SplashActivity activity;

    public SplashAppOpenListener(SplashActivity activity) {
        this.activity = activity;
    }
}
