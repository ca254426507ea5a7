/*
 * Tests the CV tips screen's text, its ads and its up navigation. Before each test,
 * Screens.noAdLeft clears any loaded interstitial. With status 0, opening finds no interstitial
 * and starts a Google load, so back shows that ad, dismissal loads the next one, the shown count
 * becomes 1 and the screen finishes. With status 1, the Facebook interstitial manager is
 * initialized and loaded first, so opening the screen shows the ad at once. That path also shows a
 * Facebook native ad and a Facebook banner.
 */
package com.tl.job.resume.maker.biodatamaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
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
        Screens.noAdLeft();
    }

    @Test
    public void tipsWithGoogleAdsInterstitialOnOpenAndOnBackUpToHome() {
        Screens.saveAdConfig(0);
        CVTIPS tips = Screens.open(CVTIPS.class, null);
        // The tips text is the first child of the view that holds the native container.
        TextView tipsText = (TextView) ((ViewGroup) tips.nativeContainer.getParent()).getChildAt(0);
        assertTrue(tipsText.getText().toString().contains("one or two pages"));
        assertEquals(View.VISIBLE, tips.nativeContainer.getVisibility());
        assertEquals(View.VISIBLE, tips.templateView.getVisibility());
        assertEquals(1, tips.bannerContainer.getChildCount());
        // Up leads to the home screen (the system finishes the screen; Robolectric has no navigateUpTo).
        assertEquals(MainActivity.class.getName(), tips.getSupportParentActivityIntent().getComponent().getClassName());
        // Opening found no interstitial, so it started a load; back now shows the loaded one.
        InterstitialAd loaded = InterstitialLoader.getInstance().interstitialAd;
        assertNotNull(loaded);
        tips.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle(); // shown, dismissed, the next one loaded
        // A different object after idling proves the next interstitial was loaded after the
        // dismissal.
        assertNotSame(loaded, InterstitialLoader.getInstance().interstitialAd);
        // "interstitalAdCount" counts interstitials shown, and one show gives 1.
        assertEquals(1, AdPreferences.countPrefs.getInt("interstitalAdCount", 0));
        assertTrue(tips.isFinishing());
    }

    @Test
    public void facebookPathShowsNativeBannerAndInterstitial() {
        Screens.saveAdConfig(1);
        // The manager has to be initialized and the looper idled so an ad is loaded before the
        // screen opens.
        InterstitialAdManager.getInstance().initialize(app); // as the splash does
        shadowOf(Looper.getMainLooper()).idle();
        CVTIPS tips = Screens.open(CVTIPS.class, null);
        assertEquals(1, AdPreferences.countPrefs.getInt("interstitalAdCount", 0));
        assertEquals(View.VISIBLE, tips.nativeAdLayout.getVisibility());
        assertEquals(1, tips.nativeAdLayout.getChildCount());
        assertTrue(tips.bannerContainer.getChildAt(0) instanceof AdView);
    }
}
