package app.support;

import com.tl.job.resume.maker.biodatamaker.SplashActivity;

/**
 * Holds the splash activity for the ads-url request made after billing setup.
 */
public class SplashResponseListener implements q2.p_2.b_2<String> {

    public final SplashActivity activity;

    public SplashResponseListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
