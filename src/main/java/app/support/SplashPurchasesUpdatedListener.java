package app.support;

import com.android.billingclient.api.Purchase;
import com.tl.job.resume.maker.biodatamaker.SplashActivity;

import java.util.List;

public class SplashPurchasesUpdatedListener implements p2.g_2 {

    public SplashPurchasesUpdatedListener(SplashActivity splashActivity) {
    }

    /**
     * Purchase updates are ignored, and the constructor keeps no activity reference.
     */
    @Override
    public void a(p2.e_2 billingResult, List<Purchase> purchases) {

    }
}
