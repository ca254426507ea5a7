/*
 * Reaches the privacy policy and about screens through the home screen's navigation drawer and
 * checks each one. For the policy it checks the WebView's settings, its https start address, its
 * parent activity, and a progress dialog driven by the WebViewClient callbacks. The test calls
 * these callbacks directly, because Robolectric's WebView loads nothing. The about page is checked
 * by position in its view tree, so a layout reorder breaks it.
 */
package com.tl.job.resume.maker.biodatamaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PrivacyAboutTest {

    /** Picks the drawer item on the home screen and opens the screen it starts. */
    private <T extends android.app.Activity> T fromDrawer(int item, Class<T> screen) {
        // Each call opens a fresh home screen, so the started-activity queue holds only the
        // drawer's intent.
        MainActivity main = Screens.open(MainActivity.class, null);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), sent.getComponent().getClassName());
        // The screen is opened with the intent the drawer sent, so any extras the drawer adds
        // reach it.
        return Screens.open(screen, sent);
    }

    @Test
    public void policyLoadsWithZoomAndScriptShowsProgressKeepsLinksInside() {
        PrivacyPolicy policy = fromDrawer(R.id.nav_privacy, PrivacyPolicy.class);
        WebView web = policy.webView;
        assertTrue(web.getSettings().getBuiltInZoomControls());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        String address = shadowOf(web).getLastLoadedUrl();
        assertTrue(address.startsWith("https://"));
        assertEquals(MainActivity.class.getName(), policy.getSupportParentActivityIntent().getComponent().getClassName());

        // The WebView reports the page's resources, a link tapped in it, then the page's end.
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The first resource shows a progress dialog.
        client.onLoadResource(web, address);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        client.onLoadResource(web, address + "/style.css");
        // A later resource reuses the dialog already showing instead of opening a second one.
        assertSame(progress, ShadowDialog.getLatestDialog());
        // Returning true with the tapped URL loaded into the same WebView keeps the link inside
        // the screen.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://example.org/terms"));
        assertEquals("https://example.org/terms", shadowOf(web).getLastLoadedUrl());
        client.onPageFinished(web, address);
        // The page's end dismisses the dialog. A second end, with no dialog left, must not throw.
        assertFalse(progress.isShowing());
        client.onPageFinished(web, address); // no dialog left: nothing breaks
    }

    @Test
    public void aboutTellsOfTheAppAndItsMaker() {
        Developerintro about = fromDrawer(R.id.nav_about, Developerintro.class);
        Toolbar toolbar = about.findViewById(R.id.toolbar);
        assertEquals("About", toolbar.getTitle().toString());
        // Reaches the page through the toolbar's parent, its second child, then that child's first
        // child.
        ViewGroup page = (ViewGroup) ((ViewGroup) ((ViewGroup) toolbar.getParent()).getChildAt(1)).getChildAt(0);
        // Index 0 holds the app name and index 2 the maker's line; index 1 is not checked.
        assertEquals(about.getString(R.string.app_name), ((TextView) page.getChildAt(0)).getText().toString());
        assertEquals("The developer", ((TextView) page.getChildAt(2)).getText().toString());
    }
}
