/*
 * Tests the three ways into the CV preview: the paged template gallery (HelpApp), the template
 * list (Tempselect_Activity) and Themes. Each one starts cvmakerActivity with the chosen layout id
 * under "idd". The gallery and the list send it as a string, while Themes sends an int. preview()
 * builds the preview from that intent and checks that its template view is the first child of the
 * static holder. Interstitial singletons are cleared before each test so that a ready ad cannot
 * take the place of navigation. Only the one test that loads an ad itself expects one.
 */
package com.tl.job.resume.maker.biodatamaker;

import static com.tl.job.resume.maker.biodatamaker.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ListView;

import com.tl.job.resume.maker.biodatamaker.resumebuilder.DialogsUsable.Tempselect_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import ads.AdPreferences;
import ads.InterstitialLoader;

/** Issue 6, jobs 1-3: the template gallery, the template list and Themes, each into the CV preview. */
@RunWith(RobolectricTestRunner.class)
public class TemplatesTest {

    @Before
    public void noAdReady() {
        // The gallery's skip either shows a ready interstitial or leaves for home, so a leftover
        // ad would change the result.
        Screens.noAdLeft();
    }

    /**
     * Each call removes one intent from the queue, so a second call after one start returns null.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the CV preview with the intent a template screen sent; returns the template it shows. */
    private static View preview(Intent intent) {
        cvmakerActivity cv = Robolectric.buildActivity(cvmakerActivity.class, intent).setup().get();
        // templateHolder is static, so the preview just built must have put its own template view
        // at index 0.
        assertEquals(cv.templateView, cvmakerActivity.templateHolder.getChildAt(0));
        return cv.templateView;
    }

    @Test
    public void galleryPagesToStartThenLeavesForHome() {
        HelpApp help = Screens.open(HelpApp.class, null);
        // Fifty pages, indexed 0 to 49.
        assertEquals(50, help.viewPager.getAdapter().getCount());
        assertTrue(help.viewPager.getChildAt(0).findViewById(R.id.parentlyt) != null);
        assertTrue(help.viewPager.getChildAt(1).getScaleX() < 1); // the page beside is zoomed out
        // Opened without extras, the gallery offers skip and hides select.
        assertEquals(View.VISIBLE, help.skipButton.getVisibility());
        assertEquals(View.INVISIBLE, help.selectButton.getVisibility());

        help.nextButton.performClick();
        assertEquals(1, help.viewPager.getCurrentItem());
        // One click before the loop and 48 in it bring the pager from 0 to 49, the last page.
        for (int i = 1; i < 49; i++) {
            help.nextButton.performClick();
        }
        idle();
        assertEquals(49, help.viewPager.getCurrentItem());
        // On the last page the next button reads the start text and skip is hidden, and nothing
        // has started yet.
        assertEquals(help.getString(R.string.start), help.nextButton.getText().toString());
        assertEquals(View.GONE, help.skipButton.getVisibility());
        assertNull(nextStarted());

        // A click on the last page starts home and finishes the gallery.
        help.nextButton.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(help.isFinishing());
    }

    @Test
    public void skipWithoutAnAdLeavesForHome() {
        // Built without Screens.open, so the looper is not idled; with no ad loaded, skip still
        // goes straight home.
        HelpApp help = Robolectric.buildActivity(HelpApp.class).setup().get();
        help.skipButton.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(help.isFinishing());
    }

    @Test
    public void skipWithAReadyInterstitialShowsItInsteadOfLeaving() {
        // Ads status 0 with a loaded interstitial lets the gallery show ads.
        Screens.saveAdConfig(0);
        InterstitialLoader.getInstance().loadAd();
        idle();
        HelpApp help = Screens.open(HelpApp.class, null); // the ad shown on opening is dismissed, the next one loaded
        // The count is read after the ad shown on opening, so the skip's own show adds exactly
        // one.
        int shown = AdPreferences.countPrefs.getInt("interstitalAdCount", 0);

        help.skipButton.performClick();
        assertEquals(shown + 1, AdPreferences.countPrefs.getInt("interstitalAdCount", 0));
        assertNull(nextStarted());
        // The skip shows the ad instead of leaving, so nothing starts and the gallery stays open.
        assertFalse(help.isFinishing());
    }

    @Test
    public void galleryFromCreateCvSelectsTheShownTemplate() {
        // With "createcv" set to 1, the gallery is in pick mode: select is visible and skip stays
        // hidden while paging.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HelpApp.class).putExtra("createcv", 1);
        HelpApp help = Robolectric.buildActivity(HelpApp.class, open).setup().get();
        assertEquals(View.VISIBLE, help.selectButton.getVisibility());
        assertEquals(View.INVISIBLE, help.skipButton.getVisibility());
        help.nextButton.performClick();
        help.nextButton.performClick();
        assertEquals(View.INVISIBLE, help.skipButton.getVisibility());

        help.selectButton.performClick();
        Intent sent = nextStarted();
        assertEquals(cvmakerActivity.class.getName(), sent.getComponent().getClassName());
        // Two clicks on next from page 0 reach page 2, which sends temp_lyt3, so page i maps to
        // temp_lyt(i+1).
        assertEquals(String.valueOf(R.layout.temp_lyt3), sent.getStringExtra("idd"));
        assertTrue(preview(sent).findViewById(R.id.txt_name) != null);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void templateListRendersRowsAndOpensTheTappedTemplate() {
        Tempselect_Activity list = Screens.open(Tempselect_Activity.class, null);
        ListView rows = list.listView;
        assertEquals(50, rows.getAdapter().getCount());
        // Row 1 is the second template, temp_lyt2, which follows the same i to i+1 mapping as the
        // gallery.
        View row = rows.getChildAt(1);
        BitmapDrawable picture = (BitmapDrawable) row.findViewById(R.id.cardd).getBackground();
        assertEquals(Color.parseColor("#C0CDED"), picture.getBitmap().getPixel(2, 2)); // temp_lyt2 drawn

        // Tapping the row's title sends the template and finishes the list.
        row.findViewById(R.id.txtt).performClick();
        assertTrue(list.isFinishing());
        Intent sent = nextStarted();
        assertEquals(cvmakerActivity.class.getName(), sent.getComponent().getClassName());
        assertEquals(String.valueOf(R.layout.temp_lyt2), sent.getStringExtra("idd"));
        preview(sent);
        row.findViewById(R.id.cardd).performClick(); // the picture does the same
        assertEquals(String.valueOf(R.layout.temp_lyt2), nextStarted().getStringExtra("idd"));
    }

    @Test
    public void themesOpensThePreviewWithTheTemplateLayout() {
        // Themes forwards to the preview and finishes during setup itself, and sends "idd" as an
        // int.
        Activity themes = Robolectric.buildActivity(Themes.class).setup().get();
        assertTrue(themes.isFinishing());
        Intent sent = nextStarted();
        assertEquals(R.layout.temp_lyt1, sent.getIntExtra("idd", 0));
        assertTrue(preview(sent).findViewById(R.id.parentlyt) != null);
    }
}
