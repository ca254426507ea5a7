/*
 * Robolectric tests of InterstitialAdManager. Each test saves an ad configuration through
 * AdPreferences, initializes a manager, then drives the main looper by hand so load, show and
 * dismiss callbacks run at known points. The shared callback counts how often the manager reports
 * that no ad was shown, and the interstitial count is read from AdPreferences.countPrefs.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.tl.job.resume.maker.biodatamaker.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {

    /**
     * A one-element array so the anonymous callback can increment it.
     */
    private final int[] notShown = {0};
    private final MainActivity.ActionHandler.AdCallback callback = new MainActivity.ActionHandler.AdCallback() {
        @Override
        public void onAdNotShown() {
            notShown[0]++;
        }
    };

    private InterstitialAdManager initializedWithFbId(String fbId) {
        Context context = RuntimeEnvironment.getApplication();
        // Only the sixth value changes between tests; the rest are fixed.
        new AdPreferences(context).saveAdConfig("app", "banner", "inter", "native", "fb-banner", fbId, "fb-native", "more", "fire", "open");
        InterstitialAdManager manager = new InterstitialAdManager();
        manager.initialize(context);
        return manager;
    }

    @Test
    public void showsLoadedAdAndCountsIt() {
        InterstitialAdManager manager = initializedWithFbId("1234567890_1000000005");
        // Runs the queued load callbacks so the ad reports itself loaded.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.interstitialAd.isAdLoaded());

        manager.showAd(callback);
        // The count is stored under this key as spelled, and it rises as soon as showAd is called.
        assertEquals(1, AdPreferences.countPrefs.getInt("interstitalAdCount", 0));
        assertEquals(0, notShown[0]);
        shadowOf(Looper.getMainLooper()).idle(); // displayed, dismissed, reloaded
        assertTrue(manager.interstitialAd.isAdLoaded());
    }

    @Test
    public void anExpiredAdIsNotShownButReplaced() {
        InterstitialAdManager manager = initializedWithFbId("1234567890_1000000005");
        // Moving the clock forward an hour makes the loaded ad invalidated before any show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        assertTrue(manager.interstitialAd.isAdInvalidated());

        manager.showAd(callback);
        assertEquals(1, notShown[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.interstitialAd.isAdLoaded());
        assertFalse(manager.interstitialAd.isAdInvalidated());
    }

    @Test
    public void withoutAnAdTheCallbackIsTold() {
        // AdPreferences is constructed first so the static countPrefs can be read at the end.
        new AdPreferences(RuntimeEnvironment.getApplication());
        // This manager was never initialized, so it has no ad to show.
        new InterstitialAdManager().showAd(callback);
        assertEquals(1, notShown[0]);
        assertEquals(0, AdPreferences.countPrefs.getInt("interstitalAdCount", 0));
    }

    @Test
    public void retriesOnceAfterALoadErrorThenStops() {
        // An empty id makes every load fail, which exercises the retry path.
        InterstitialAdManager manager = initializedWithFbId("");
        shadowOf(Looper.getMainLooper()).runOneTask(); // first load fails: one retry
        assertTrue(manager.loadRetried);
        // A queued task here is the single retry.
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        shadowOf(Looper.getMainLooper()).runOneTask(); // the retry fails: no more loads
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        assertFalse(manager.interstitialAd.isAdLoaded());
    }
}
