package app.support;

import com.tl.job.resume.maker.biodatamaker.SplashActivity;

/**
 * Holds the splash activity for the ads-url request's error path.
 */
public class SplashErrorListener implements q2.p_2.a_2 {
    public final SplashActivity activity;

    public SplashErrorListener(SplashActivity activity) {

        this.activity = activity;

    }
}
