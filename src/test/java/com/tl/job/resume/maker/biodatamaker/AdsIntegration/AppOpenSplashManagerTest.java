/*
 * Tests the app-open ad manager's load lifecycle, its four-hour freshness window, and its
 * show-then-reload sequence. setUp clears the static ad and showing flag, because they belong to
 * the class and would otherwise carry over between tests. The load callback arrives only when the
 * main looper runs, so loadState reads 4 straight after loadAd and 1 once the looper has been
 * idled. Showing requires a current activity, and after the ad is dismissed the manager loads a
 * different ad object.
 */
package com.tl.job.resume.maker.biodatamaker.AdsIntegration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.support.SplashAppOpenListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.google.android.gms.ads.appopen.AppOpenAd;

@RunWith(RobolectricTestRunner.class)
public class AppOpenSplashManagerTest {

    private AppOpenSplashManager manager;

    @Before
    public void setUp() {
        // These fields are static and shared by every manager instance, so each test starts from
        // no ad and not showing.
        AppOpenSplashManager.appOpenAd = null;
        AppOpenSplashManager.isShowingAd = false;
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        manager = new AppOpenSplashManager(application, new SplashAppOpenListener(null));
    }

    @Test
    public void loadedAdIsAvailableForLessThanFourHours() {
        manager.loadAd("ca-app-pub-1234567890123456/1000000007");
        assertEquals(4, manager.loadState);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, manager.loadState);
        assertTrue(manager.isAdAvailable());

        // 14400000 ms is four hours. A load time one minute inside that window is still available,
        // while a load time exactly four hours ago is not, so the bound is strict.
        manager.loadTime = System.currentTimeMillis() - 14400000L + 60000L;
        assertTrue(manager.isAdAvailable());
        manager.loadTime = System.currentTimeMillis() - 14400000L;
        assertFalse(manager.isAdAvailable());
    }

    @Test
    public void showAdIfAvailableShowsThenLoadsTheNextAd() {
        manager.loadAd("ca-app-pub-1234567890123456/1000000007");
        shadowOf(Looper.getMainLooper()).idle();
        AppOpenAd shown = AppOpenSplashManager.appOpenAd;
        // The ad needs an activity to show on, so one is assigned before calling
        // showAdIfAvailable.
        manager.currentActivity = Robolectric.buildActivity(Activity.class).get();

        manager.showAdIfAvailable();
        // Running only one task lets the test see the showing flag before the dismissal task
        // clears it.
        shadowOf(Looper.getMainLooper()).runOneTask(); // shown
        assertTrue(AppOpenSplashManager.isShowingAd);
        shadowOf(Looper.getMainLooper()).idle(); // dismissed, next load
        assertFalse(AppOpenSplashManager.isShowingAd);
        assertEquals(1, manager.loadState);
        assertNotNull(AppOpenSplashManager.appOpenAd);
        // A different object proves a fresh ad was loaded after dismissal rather than the shown
        // one being kept.
        assertNotSame(shown, AppOpenSplashManager.appOpenAd);
    }
}
