/*
 * Robolectric tests drive the resume editor through its pages, its drawer menu and its in-app VIP
 * purchase. Each test opens a fresh editor with openEditor. It reads the page on show from the
 * screenview container with shown, and taps the step buttons with go. Billing runs on
 * BillingClientImpl, whose buy flows end unpaid until ownForTest marks a product owned for the
 * application. Ad settings and owned purchases are static state, kept in AdPreferences and in a
 * map keyed by application.
 */
package com.tl.job.resume.maker.biodatamaker.resumebuilder.InformationActivities;

import static com.tl.job.resume.maker.biodatamaker.Screens.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.tl.job.resume.maker.biodatamaker.HelpApp;
import com.tl.job.resume.maker.biodatamaker.R;
import com.tl.job.resume.maker.biodatamaker.Screens;
import com.tl.job.resume.maker.biodatamaker.SplashActivity;
import com.android.billingclient.api.BillingClientImpl;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import ads.AdPreferences;
import app.resume.*;

@RunWith(RobolectricTestRunner.class)
public class CvEditorTest {

    /** Saves the ad configuration as the splash screen does, then opens the editor. */
    static InfoMain_panelActivity openEditor() {
        // The ad configuration is saved first, so the editor opens with it already in place.
        Screens.saveAdConfig(0);
        return Screens.open(InfoMain_panelActivity.class, null);
    }

    static Fragment shown(InfoMain_panelActivity editor) {
        return editor.getSupportFragmentManager().findFragmentById(R.id.screenview);
    }

    /** Taps next (n > 0) or previous (n < 0) |n| times. */
    static void go(InfoMain_panelActivity editor, int n) {
        for (int i = 0; i < Math.abs(n); i++) {
            ((ViewGroup) editor.stepButton.getParent()).getChildAt(n > 0 ? 1 : 0).performClick();
            idle();
        }
    }


    @Test
    public void stepsWalkClampedAndEndInHelpApp_drawerOpensAndBackClosesIt() {
        InfoMain_panelActivity editor = openEditor();
        assertArrayEquals(InfoMain_panelActivity.STORAGE_PERMISSIONS,
                shadowOf(editor).getLastRequestedPermission().requestedPermissions);
        assertEquals(View.INVISIBLE, editor.stepButton.getVisibility());
        // Going back from the first page leaves it at page 1, so stepping is clamped at the low
        // end.
        go(editor, -1);
        assertEquals(1, editor.currentPage);
        Class<?>[] steps = {PersonalInfoFragment.class, ObjectiveFragment.class, SkillsFragment.class,
                HobbyFragment.class, EducationFragment.class, ProjectsFragment.class};
        for (int i = 0; i < steps.length; i++) {
            assertEquals(steps[i], shown(editor).getClass());
            // Next is tapped five times across the six pages; on the last page go(editor, 0) taps
            // nothing, so ProjectsFragment is checked without leaving it.
            go(editor, i < 5 ? 1 : 0);
        }
        assertEquals(View.VISIBLE, editor.stepButton.getVisibility());
        // Walking the pages must have raised the stored interstitial count above zero.
        assertTrue(AdPreferences.countPrefs.getInt("interstitalAdCount", 0) > 0);
        // Next on the last page starts HelpApp with createcv set to 1, but the editor keeps
        // showing ProjectsFragment.
        go(editor, 1);
        Intent help = shadowOf(editor).getNextStartedActivity();
        assertEquals(HelpApp.class.getName(), help.getComponent().getClassName());
        assertEquals(1, help.getIntExtra("createcv", 0));
        assertTrue(shown(editor) instanceof ProjectsFragment);
        go(editor, -1);
        assertTrue(shown(editor) instanceof EducationFragment);

        // The first child of the screenview's parent is the top bar, and tapping its first child
        // opens the drawer.
        ViewGroup top = (ViewGroup) ((ViewGroup) editor.findViewById(R.id.screenview).getParent()).getChildAt(0);
        top.getChildAt(0).performClick();
        Screens.backClosesDrawerThenLeaves(editor, editor.findViewById(R.id.drawer_layout));
    }

    @Test
    public void drawerRateShareAndSend() {
        InfoMain_panelActivity editor = openEditor();
        Menu menu = ((NavigationView) editor.findViewById(R.id.nav_view)).getMenu();
        String store = "details?id=" + editor.getPackageName();
        menu.performIdentifierAction(R.id.nav_tools, 0);
        assertEquals("market://" + store, shadowOf(editor).getNextStartedActivity().getDataString());
        // No app takes the market link, a browser takes web links.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        // The activity is registered for https VIEW intents, but no activity is registered for
        // market links.
        ComponentName browser = new ComponentName("browser", "browser.Main");
        shadowOf(editor.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(editor.getPackageManager()).addIntentFilterForActivity(browser, web);
        // With no activity for the market link, the same rate item now falls back to the web store
        // address.
        menu.performIdentifierAction(R.id.nav_tools, 0);
        assertEquals("https://play.google.com/store/apps/" + store, shadowOf(editor).getNextStartedActivity().getDataString());

        menu.performIdentifierAction(R.id.nav_share, 0);
        assertEquals("https://app-policy.example/p/privacy-policy.html",
                shadowOf(editor).getNextStartedActivity().getDataString());
        // The send item finishes the editor.
        menu.performIdentifierAction(R.id.nav_send, 0);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void vipItemStaysUnpaidUntilOwned_thenVipRestartsWithoutBanners() {
        InfoMain_panelActivity editor = openEditor();
        Menu menu = ((NavigationView) editor.findViewById(R.id.nav_view)).getMenu();
        // This flow ends with result code 1 and no purchase, so the editor logs USER_CANCELED, no
        // VIP is granted and the single banner stays.
        menu.performIdentifierAction(R.id.reads, 0);
        idle();
        assertTrue(ShadowLog.getLogsForTag("INAPP : ").stream()
                .anyMatch(log -> log.msg.equals("onBillingError : USER_CANCELED")));
        assertFalse(AdPreferences.isVip());
        assertEquals(1, editor.bannerLayout.getChildCount());

        // A launch before the product details are known fails; they are asked for again.
        editor.billingManager.skuDetailsMap.clear();
        menu.performIdentifierAction(R.id.reads, 0);
        idle();
        // Clearing the cached details makes the next launch fail, and the sku must then be fetched
        // again.
        assertTrue(editor.billingManager.skuDetailsMap.containsKey("stub-vip"));

        // ownForTest stores an unacknowledged purchase and posts onPurchasesUpdated to connected
        // clients, so idle() is needed before checking VIP.
        BillingClientImpl.ownForTest(editor, "stub-vip");
        idle();
        assertTrue(AdPreferences.isVip());
        assertEquals("Congratulations !!\nYou Can Now Vip member !!", ShadowToast.getTextOfLatestToast());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertTrue(editor.isFinishing());
        // The stored purchase JSON now reads acknowledged, which shows the editor acknowledged its
        // token.
        assertTrue(editor.billingManager.billingClient.queryPurchases("inapp").getPurchasesList().get(0).c.optBoolean("acknowledged"));
        // A new editor opened while VIP gets no banner.
        assertEquals(0, openEditor().bannerLayout.getChildCount());
    }
}
