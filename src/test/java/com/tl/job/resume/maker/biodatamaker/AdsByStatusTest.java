/*
 * For each saved ads status, opens the home, tips, editor, help and CV preview screens and checks
 * which ad views they hold. With status 0 the banner slot holds a Google AdView, and the home and
 * tips screens show the template native ad while hiding the Facebook native container. With status
 * 1 the banner is a Facebook AdView, and those two screens show a native container holding one ad
 * while hiding the template. With status 2 the home screen gets a Facebook banner and hides the
 * native area. Screens.saveAdConfig writes the status before each screen opens, so the screens
 * read it during creation.
 */
package com.tl.job.resume.maker.biodatamaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AdView;
import com.tl.job.resume.maker.biodatamaker.resumebuilder.InformationActivities.InfoMain_panelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 4 job 3: which ads the home, tips, editor, help and CV preview screens show for the saved ads status. */
@RunWith(RobolectricTestRunner.class)
public class AdsByStatusTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * All five screens get the banner check, and only MainActivity and CVTIPS also have their
     * native ad views checked.
     */
    private final Class<?>[] screens = {MainActivity.class, CVTIPS.class, InfoMain_panelActivity.class, HelpApp.class, cvmakerActivity.class};

    private Activity open(Class<?> screen) {
        // Every screen gets the same intent, which carries the "idd" extra with the temp_lyt1
        // layout id, so the CV preview screen has a template to show.
        return Screens.open(screen.asSubclass(Activity.class), new Intent(app, screen).putExtra("idd", R.layout.temp_lyt1));
    }

    private ViewGroup view(Activity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void statusZeroShowsTheGoogleBannerAndNativeAd() {
        Screens.saveAdConfig(0);
        for (Class<?> screen : screens) {
            Activity activity = open(screen);
            View banner = view(activity, R.id.relative_banner).getChildAt(0);
            // The message names the screen and the view so that a failure shows which screen
            // broke, and the banner must hold exactly one child.
            assertTrue(screen + " " + banner, banner instanceof com.google.android.gms.ads.AdView && ((ViewGroup) banner).getChildCount() == 1);
            if (screen == MainActivity.class || screen == CVTIPS.class) {
                assertEquals(screen.getName(), View.VISIBLE, view(activity, R.id.my_template).getVisibility());
                assertEquals(View.VISIBLE, view(activity, R.id.relative_native).getVisibility());
                assertEquals(View.GONE, view(activity, R.id.native_ad_container).getVisibility());
            }
        }
    }

    @Test
    public void statusOneShowsTheFacebookNativeAdAndBanner() {
        Screens.saveAdConfig(1);
        for (Class<?> screen : screens) {
            Activity activity = open(screen);
            View banner = view(activity, R.id.relative_banner).getChildAt(0);
            assertTrue(screen + " " + banner, banner instanceof AdView && ((ViewGroup) banner).getChildCount() == 1);
            if (screen == MainActivity.class || screen == CVTIPS.class) {
                // Exactly one child means a single native ad view was added to the Facebook
                // container.
                assertEquals(screen.getName(), 1, view(activity, R.id.native_ad_container).getChildCount());
                assertEquals(View.VISIBLE, view(activity, R.id.native_ad_container).getVisibility());
                assertEquals(View.GONE, view(activity, R.id.my_template).getVisibility());
            }
        }
    }

    @Test
    public void otherStatusShowsTheFacebookBannerAndNoNativeAd() {
        // Status 2 represents any value other than 0 or 1, and only the home screen is checked for
        // it.
        Screens.saveAdConfig(2);
        Activity home = open(MainActivity.class);
        assertTrue(view(home, R.id.relative_banner).getChildAt(0) instanceof AdView);
        assertEquals(View.GONE, view(home, R.id.relative_native).getVisibility());
    }
}
