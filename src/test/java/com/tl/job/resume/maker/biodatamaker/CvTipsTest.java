package com.tl.job.resume.maker.biodatamaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.AdPreferences;
import ads.InterstitialAdManager;
import ads.InterstitialLoader;

@RunWith(RobolectricTestRunner.class)
public class CvTipsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void noInterstitialYet() {
        InterstitialLoader.getInstance().interstitialAd = null;
        InterstitialLoader.getInstance().loading = false;
    }

    /** Saves the ad configuration as the splash does, with the given ads status. */
    private void savedAdConfig(int adsStatus) {
        AdPreferences config = new AdPreferences(app);
        config.saveAdConfig("app", "banner", "inter", "gl-native", "fb-banner", "fb-inter", "fb-native", "more", "fire", "open");
        config.editor.putInt(AdPreferences.KEY_ADS_STATUS, adsStatus).apply();
    }

    private CVTIPS open() {
        CVTIPS tips = Robolectric.buildActivity(CVTIPS.class, new Intent(app, CVTIPS.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return tips;
    }

    @Test
    public void tipsWithGoogleAdsInterstitialOnOpenAndOnBackUpToHome() {
        savedAdConfig(0);
        CVTIPS tips = open();
        TextView tipsText = (TextView) ((ViewGroup) tips.nativeContainer.getParent()).getChildAt(0);
        assertTrue(tipsText.getText().toString().contains("one or two pages"));
        assertEquals(View.VISIBLE, tips.nativeContainer.getVisibility());
        assertEquals(View.VISIBLE, tips.templateView.getVisibility());
        assertEquals(1, tips.bannerContainer.getChildCount());
        // Up leads to the home screen (the system finishes the screen; Robolectric has no navigateUpTo).
        assertEquals(MainActivity.class.getName(), tips.getSupportParentActivityIntent().getComponent().getClassName());
        // Opening found no interstitial, so it started a load; back now shows the loaded one.
        t3.a_2 loaded = InterstitialLoader.getInstance().interstitialAd;
        assertNotNull(loaded);
        tips.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle(); // shown, dismissed, the next one loaded
        assertNotSame(loaded, InterstitialLoader.getInstance().interstitialAd);
        assertEquals(1, AdPreferences.countPrefs.getInt("interstitalAdCount", 0));
        assertTrue(tips.isFinishing());
    }

    @Test
    public void facebookPathShowsNativeBannerAndInterstitialAndVipGetsNoBanner() {
        savedAdConfig(1);
        InterstitialAdManager.getInstance().initialize(app); // as the splash does
        shadowOf(Looper.getMainLooper()).idle();
        CVTIPS tips = open();
        assertEquals(1, AdPreferences.countPrefs.getInt("interstitalAdCount", 0));
        assertEquals(View.VISIBLE, tips.nativeAdLayout.getVisibility());
        assertEquals(1, tips.nativeAdLayout.getChildCount());
        assertTrue(tips.bannerContainer.getChildAt(0) instanceof AdView);

        new AdPreferences(app).setVip(true);
        CVTIPS vip = open();
        assertEquals(View.INVISIBLE, vip.bannerContainer.getVisibility());
        assertEquals(0, vip.bannerContainer.getChildCount());
    }
}
