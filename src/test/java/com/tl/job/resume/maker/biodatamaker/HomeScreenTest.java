/*
 * Tests the home screen's title, storage permission request, tiles, drawer items, share and rate
 * intents, drawer button, back handling, and the floating button's interstitial gating. home()
 * saves an ads status, opens the screen and drops the first started intent, so started() sees only
 * the launches that the clicks cause. Before each test, Screens.noAdLeft clears any loaded
 * interstitial so that a prior test cannot change what the floating button does. The floating
 * button opens the editor while no interstitial is ready, and shows the ad instead once one has
 * loaded. It takes the Google path for status 0 and the Facebook manager for status 1.
 */
package com.tl.job.resume.maker.biodatamaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;
import com.tl.job.resume.maker.biodatamaker.resumebuilder.InformationActivities.InfoMain_panelActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import ads.AdPreferences;
import ads.InterstitialAdManager;

/** Issue 4 job 2: the home screen's tiles, drawer, floating button, back and permissions. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        Screens.noAdLeft();
    }

    private MainActivity home(int adsStatus) {
        Screens.saveAdConfig(adsStatus);
        MainActivity home = Screens.open(MainActivity.class, null);
        // Each call pops one intent from the queue, so this removes the permission intent before
        // the test reads its own launches.
        shadowOf(app).getNextStartedActivity(); // the storage permission request, when one was made
        return home;
    }

    private String started() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // An explicit intent yields its class name, an implicit one such as share or view yields
        // its action, and no launch yields null.
        return next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }


    @Test
    public void tilesDrawerItemsAndBack() {
        MainActivity home = home(0);
        assertEquals("CV MAKER", home.getSupportActionBar().getTitle());
        // The request holds more than one permission, and the write permission is second.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(home).getLastRequestedPermission().requestedPermissions[1]);

        home.findViewById(R.id.first1).performClick();
        assertEquals(InfoMain_panelActivity.class.getName(), started());
        home.findViewById(R.id.first2).performClick();
        assertEquals(CVTIPS.class.getName(), started());
        home.findViewById(R.id.second2).performClick();
        assertEquals(HelpApp.class.getName(), started());

        NavigationView nav = home.findViewById(R.id.nav_view);
        int[] items = {R.id.nav_cvtips, R.id.nav_create, R.id.nav_template, R.id.nav_about, R.id.nav_privacy, R.id.nav_more};
        Class<?>[] screens = {CVTIPS.class, InfoMain_panelActivity.class, HelpApp.class, Developerintro.class, PrivacyPolicy.class, MoreAppsActivity.class};
        for (int i = 0; i < items.length; i++) {
            // performIdentifierAction returns true only when the drawer handles the item.
            assertTrue(nav.getMenu().performIdentifierAction(items[i], 0));
            assertEquals(screens[i].getName(), started());
        }
        nav.getMenu().performIdentifierAction(R.id.nav_share, 0);
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text ends with the store query "id=" followed by the app's package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + app.getPackageName()));
        nav.getMenu().performIdentifierAction(R.id.nav_rate, 0);
        // By default, rate opens a link with the "market" scheme.
        assertEquals("market", shadowOf(app).getNextStartedActivity().getData().getScheme());

        // The toolbar's drawer button opens the drawer; back closes it first, then leaves.
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        // The drawer toggle is an ImageButton child of the toolbar, so clicking each such child
        // opens the drawer.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        Screens.backClosesDrawerThenLeaves(home, home.findViewById(R.id.drawer_layout));
    }

    @Test
    public void rateOpensTheWebPageWhenNoStoreAppTakesTheLink() {
        MainActivity home = home(0);
        // With activity checking on, no app resolves the market link, so rate falls back to the
        // https store page that the fake browser resolves.
        shadowOf(app).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = browser.activityInfo.name = "browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName())), browser);
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_rate, 0);
        assertEquals("https", shadowOf(app).getNextStartedActivity().getData().getScheme());
    }

    @Test
    public void grantedStoragePermissionsAreNotAskedAgain() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // When both storage permissions are already held, opening the screen makes no request.
        assertNull(shadowOf(home(0)).getLastRequestedPermission());
    }

    @Test
    public void fabOpensEditorUntilAnInterstitialIsReadyThenShowsIt() {
        MainActivity home = home(0);
        View fab = home.findViewById(R.id.fab);
        fab.performClick();
        // With no interstitial loaded, the first tap goes straight to the editor and asks for an
        // ad.
        assertEquals(InfoMain_panelActivity.class.getName(), started());
        shadowOf(Looper.getMainLooper()).idle(); // the interstitial asked for on that tap loads
        fab.performClick();
        // Once an ad has loaded, the tap shows it instead of starting an activity, and the shown
        // count becomes 1.
        assertNull(started());
        assertEquals(1, AdPreferences.countPrefs.getInt("interstitalAdCount", 0));
    }

    @Test
    public void fabWithOtherStatusGoesThroughTheFacebookInterstitial() {
        MainActivity home = home(1);
        View fab = home.findViewById(R.id.fab);
        fab.performClick(); // no Facebook interstitial loaded yet
        assertEquals(InfoMain_panelActivity.class.getName(), started());
        // Initializing after the first tap and then idling loads a Facebook interstitial for the
        // second tap to show.
        InterstitialAdManager.getInstance().initialize(app);
        shadowOf(Looper.getMainLooper()).idle();
        fab.performClick();
        assertNull(started());
        assertEquals(1, AdPreferences.countPrefs.getInt("interstitalAdCount", 0));
    }
}
