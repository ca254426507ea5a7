package app.support;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.b_2;
import com.tl.job.resume.maker.biodatamaker.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.AdPreferences;

@RunWith(RobolectricTestRunner.class)
public class SplashBillingTest {

    @Test
    public void splashRecordsVipForAnOwnedPurchase() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        splash.adSettings = new AdPreferences(splash);
        b_2.ownForTest(splash, "vip_yearly");
        splash.billingClient = new b_2(null, splash, new SplashPurchasesUpdatedListener(splash));
        splash.billingClient.c(new SplashBillingInitListener(splash));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AdPreferences.isVip());
    }
}
