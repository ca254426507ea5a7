/*
 * Robolectric tests of InterstitialLoader. The helper saves a configuration whose third value is
 * the interstitial id and sets the loader's context and config fields directly. The main looper is
 * stepped by hand so each test sees loading, showing, dismissal and reload in turn.
 */
package ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.google.android.gms.ads.interstitial.InterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class InterstitialLoaderTest {

    private InterstitialLoader loaderWithInterstitialId(String id) {
        Context context = RuntimeEnvironment.getApplication();
        AdPreferences config = new AdPreferences(context);
        // The third value is the interstitial id under test; the others stay fixed.
        config.saveAdConfig("app", "banner", id, "native", "fb-banner", "fb-inter", "fb-native", "more", "fire", "open");
        InterstitialLoader loader = new InterstitialLoader();
        loader.context = context;
        loader.config = config;
        return loader;
    }

    @Test
    public void loadsWithSavedIdShowClearsItAndDismissalReloads() {
        InterstitialLoader loader = loaderWithInterstitialId("ca-app-pub-1234567890123456/1000000002");
        loader.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialAd first = loader.interstitialAd;
        assertNotNull(first);
        // loading stays true after a successful load and is reset only by a load error.
        assertTrue(loader.loading);

        first.show(Robolectric.buildActivity(Activity.class).setup().get());
        shadowOf(Looper.getMainLooper()).runOneTask(); // shown
        // Showing the ad clears the loader's reference, so the same ad cannot be shown twice.
        assertNull(loader.interstitialAd);
        shadowOf(Looper.getMainLooper()).runOneTask(); // dismissed: the next load starts
        assertTrue(loader.loading);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(loader.interstitialAd);
        // The reload yields a new ad object, not the one already shown.
        assertNotSame(first, loader.interstitialAd);
    }

    @Test
    public void loadErrorClearsTheAdAndResetsLoading() {
        InterstitialLoader loader = loaderWithInterstitialId("ca-app-pub-1234567890123456/1000000002");
        loader.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(loader.interstitialAd);

        // An empty id makes the next load fail.
        loader.config.saveAdConfig("app", "banner", "", "native", "fb-banner", "fb-inter", "fb-native", "more", "fire", "open");
        loader.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(loader.interstitialAd);
        // The failed load clears the earlier ad and resets loading.
        assertFalse(loader.loading);
    }
}
