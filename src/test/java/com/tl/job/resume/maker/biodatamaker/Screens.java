package com.tl.job.resume.maker.biodatamaker;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ads.AdPreferences;
import ads.InterstitialAdManager;
import ads.InterstitialLoader;

/** Setup the screen tests share: the splash's saved ad configuration, no ad left by another test, a screen opened. */
public final class Screens {

    /** Saves the ad configuration as the splash does, with the given ads status. */
    public static void saveAdConfig(int adsStatus) {
        AdPreferences config = new AdPreferences(RuntimeEnvironment.getApplication());
        config.saveAdConfig("ca-app-pub-1234567890123456~1000000000", "ca-app-pub-1234567890123456/1000000001",
                "ca-app-pub-1234567890123456/1000000002", "ca-app-pub-1234567890123456/1000000003",
                "1234567890_1000000004", "1234567890_1000000005", "1234567890_1000000006", "stub-more-apps",
                "stub-vip", "ca-app-pub-1234567890123456/1000000007");
        config.editor.putInt(AdPreferences.KEY_ADS_STATUS, adsStatus).apply();
    }

    /** The interstitial loaders are process-wide singletons: drops an ad another test left behind. */
    public static void noAdLeft() {
        InterstitialLoader.getInstance().interstitialAd = null;
        InterstitialLoader.getInstance().loading = false;
        InterstitialAdManager.instance = null;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen with the intent (its own when null) and runs the main looper until idle. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * With the drawer opened, back closes it and leaves the screen open; a second back leaves the screen.
     * Robolectric draws no frames, so the drawer's slide is run to its end with computeScroll.
     */
    public static void backClosesDrawerThenLeaves(Activity screen, DrawerLayout drawer) {
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        screen.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    private static void settle(DrawerLayout drawer) {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }
}
