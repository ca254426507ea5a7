/*
 * Drives the app's start under Robolectric: the resolved launcher activity runs the splash, which
 * asks the ads-config server on loopback (or nothing, when no server is started) and then starts
 * MainActivity. The splash's ad state lives in statics on AppOpenSplashManager and
 * InterstitialAdManager, so every test clears them first. launch() builds and resumes the splash.
 * nextStarted() then alternates looper time and real sleeps until an activity is started, because
 * the config answer arrives on another thread. The tests cover a saved config with its app-open
 * ad, a failed request, a config with no app-open ad, the ad shown on return from the background,
 * and a VIP user who sees no ads.
 */
package com.tl.job.resume.maker.biodatamaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.android.billingclient.api.BillingClientImpl;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.tl.job.resume.maker.biodatamaker.AdsIntegration.AppOpenSplashManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import ads.AdPreferences;
import ads.InterstitialAdManager;
import ads.InterstitialLoader;
import app.support.SplashResponseListener;
import stubs.server.AdsConfigServer;

/** Issue 4 job 1: the start from the launcher through the splash to the home screen; issue 9: a VIP user's start, the app-open ad on return. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * The manifest-built application; its package manager resolves the launcher and its shadow
     * records every activity the app starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * These statics outlive a single test, so an ad loaded or a showing flag set by one test would
     * otherwise change the next test's splash.
     */
    @Before
    public void reset() {
        AppOpenSplashManager.appOpenAd = null;
        AppOpenSplashManager.isShowingAd = false;
        InterstitialAdManager.instance = null;
    }

    /**
     * Resolves the launcher activity by name as a launcher would, then runs it through create,
     * start and resume with setup(); get(0) throws if the manifest names no launcher activity.
     */
    private ActivityController<SplashActivity> launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String name = app.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher.setClassName(app, name)).setup();
        shadowOf(Looper.getMainLooper()).idle(); // billing setup answers
        return splash;
    }

    /** Idles the main looper until the splash asks for an activity (Volley answers on its own thread). */
    private Intent nextStarted() throws InterruptedException {
        // At most 1000 rounds of 100 ms looper time plus 20 ms real sleep, so about 100 s of
        // simulated time; null comes back when nothing starts, and a caller's getComponent() then
        // throws.
        for (int i = 0; i < 1000; i++) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // Advancing the looper clock fires the splash's own timers, and the real sleep gives
            // the Volley thread time to post its answer back to the main looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void configIsSavedAppOpenAdShownThenHomeOpens() throws Exception {
        AdsConfigServer server = AdsConfigServer.start(app.getString(R.string.Ads_url));
        try {
            SplashActivity splash = launch().get();
            assertFalse(AdPreferences.isVip());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000)); // the request goes out
            // Waits, up to 1000 times 20 ms, until the "open_ads" key shows that the response has
            // been written to preferences.
            for (int i = 0; i < 1000 && AdPreferences.prefs.getString("open_ads", null) == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            AdPreferences saved = new AdPreferences(app);
            // The banner id and ads status 0 must match what AdsConfigServer serves.
            assertEquals("ca-app-pub-1234567890123456/1000000001", saved.getConfigString("banner"));
            assertEquals(0, saved.getAdsStatus());
            // The tests expect load state 1 after a successful load and 2 after a failed or
            // refused one.
            assertEquals(1, splash.appOpenManager.loadState);
            // This reference is kept so the end of the test can show that a different ad replaced
            // it.
            AppOpenAd loaded = AppOpenSplashManager.appOpenAd;
            // Home has not started yet, so the splash is still waiting on the app-open ad at this
            // point.
            assertNull(shadowOf(app).getNextStartedActivity());
            // The interstitial loader already has a context and the manager already holds a loaded
            // ad before home opens.
            assertNotNull(InterstitialLoader.getInstance().context);
            assertTrue(InterstitialAdManager.getInstance().interstitialAd.isAdLoaded());

            Intent home = nextStarted();
            assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
            assertTrue(splash.isFinishing());
            assertNotSame(loaded, AppOpenSplashManager.appOpenAd); // shown, dismissed, next one loaded
        } finally {
            // Stopping the server in finally frees its port even when an assertion fails.
            server.stop();
        }
    }

    @Test
    public void failedRequestStillOpensHome() throws Exception {
        // Home must still open when the request fails, and nothing is saved under "banner".
        SplashActivity splash = launch().get(); // no config server: the connection is refused
        Intent home = nextStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertNull(AdPreferences.prefs.getString("banner", null));
    }

    @Test
    public void withoutAnAppOpenAdHomeOpensWithoutOne() {
        SplashActivity splash = launch().get();
        // Feeds the listener a response by hand: an empty app-open id and ads_status as the string
        // "1", which is read back below as the int 1.
        new SplashResponseListener(splash).onResponse("{\"open_ads\": \"\", \"ads_status\": \"1\"}");
        // Two seconds of looper time lets the failed load report state 2 and the splash move on to
        // home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(1, splash.adSettings.getAdsStatus());
        assertEquals(2, splash.appOpenManager.loadState); // the load failed
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(AppOpenSplashManager.appOpenAd);
    }

    /** Sends the app to the background (home paused and stopped, the process's delay run) and back. */
    private void backgroundAndBack(ActivityController<MainActivity> home) {
        home.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void appOpenAdShowsOnReturnToTheApp() throws Exception {
        // What Android does when the process starts: the manifest's provider starts ProcessLifecycleOwner.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, app.getPackageName() + ".lifecycle-process");
        AdsConfigServer server = AdsConfigServer.start(app.getString(R.string.Ads_url));
        try {
            ActivityController<SplashActivity> splash = launch();
            Intent next = nextStarted(); // after the splash's own app-open ad
            // This order matches Android's: the splash pauses, home is created and resumed, and
            // only then is the splash stopped and destroyed.
            splash.pause();
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, next).setup();
            splash.stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
            // The manager is taken from the splash before home's lifecycle is exercised; it keeps
            // tracking activities after the splash is gone.
            AppOpenSplashManager manager = splash.get().appOpenManager;
            AppOpenAd ad = AppOpenSplashManager.appOpenAd;
            assertNotNull(ad);

            // While the flag says an ad is showing, a return to the foreground must leave the
            // stored ad untouched.
            AppOpenSplashManager.isShowingAd = true; // one is already showing
            backgroundAndBack(home);
            assertSame(ad, AppOpenSplashManager.appOpenAd);

            // With the flag cleared, the next return shows the stored ad on home. Dismissing it
            // loads a replacement and resets the flag.
            AppOpenSplashManager.isShowingAd = false;
            backgroundAndBack(home);
            assertSame(home.get(), manager.currentActivity);
            assertNotSame(ad, AppOpenSplashManager.appOpenAd); // shown, dismissed, next one loaded
            assertFalse(AppOpenSplashManager.isShowingAd);
        } finally {
            server.stop();
        }
    }

    @Test
    public void vipUserReachesHomeWithNoAds() throws Exception {
        // With "stub-vip" passed to the billing client's ownForTest before launch, the splash ends
        // with AdPreferences.isVip() true.
        BillingClientImpl.ownForTest(app, "stub-vip");
        AdsConfigServer server = AdsConfigServer.start(app.getString(R.string.Ads_url));
        try {
            SplashActivity splash = launch().get();
            assertTrue(AdPreferences.isVip());
            // Builds home from the intent the splash sent, so it opens as it would after a real
            // splash.
            MainActivity home = Screens.open(MainActivity.class, nextStarted());
            // A VIP start leaves ads status 0, a refused app-open load (state 2), no ad in the
            // static, no ad marked as showing, an empty invisible banner container and a hidden
            // native ad holder.
            assertEquals(0, home.adManager.getAdsStatus());
            assertEquals(2, splash.appOpenManager.loadState); // the app-open ad was refused
            assertNull(AppOpenSplashManager.appOpenAd);
            assertFalse(AppOpenSplashManager.isShowingAd);
            assertEquals(View.INVISIBLE, home.bannerContainer.getVisibility());
            assertEquals(0, home.bannerContainer.getChildCount());
            assertEquals(View.GONE, home.nativeAdHolder.getVisibility());
        } finally {
            server.stop();
        }
    }
}
