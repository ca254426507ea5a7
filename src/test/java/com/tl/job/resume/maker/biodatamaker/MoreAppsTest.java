/*
 * Tests the more-apps screen: a 3-column grid of six shipped apps, where a tap on a tile sends an
 * ACTION_VIEW market link. A second tap made before the grid is laid out again starts nothing, and
 * the back image finishes the screen. tap() builds a down and up touch pair at a tile's centre and
 * hands it to the RecyclerView, so the adapter's own click handling runs. With activity checking
 * on, a link that no app resolves ends in a toast instead of a started activity.
 */
package com.tl.job.resume.maker.biodatamaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** A finger's tap on the tile at position, as the RecyclerView receives it. */
    private static void tap(RecyclerView grid, int position) {
        // findViewByPosition returns null for a tile that is not laid out, so position must be on
        // screen.
        View tile = grid.getLayoutManager().findViewByPosition(position);
        // The centre is in the grid's own coordinates, which is what dispatchTouchEvent on the
        // grid expects.
        float x = tile.getLeft() + tile.getWidth() / 2f;
        float y = tile.getTop() + tile.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart count as a tap.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void gridOfShippedAppsOpensTheTappedLinkAndBackImageCloses() {
        MoreAppsActivity more = Screens.open(MoreAppsActivity.class, null);
        RecyclerView grid = more.findViewById(R.id.recycle_ad);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Six items in three spans make two full rows, so all six tiles are laid out.
        assertEquals(6, grid.getAdapter().getItemCount());
        View tile = grid.getLayoutManager().findViewByPosition(4);
        assertEquals("PDF Scanner", ((TextView) tile.findViewById(R.id.more_app_title)).getText().toString());

        tap(grid, 4);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("market://details?id=com.example.pdfscanner"), opened.getData());
        grid.getAdapter().notifyDataSetChanged(); // a tap before the next layout has no position
        tap(grid, 4);
        // The tap made after notifyDataSetChanged started nothing.
        assertNull(shadowOf(app).getNextStartedActivity());

        more.findViewById(R.id.imageView).performClick();
        assertTrue(more.isFinishing());
    }

    @Test
    public void withNoAppForTheLinkAToastSaysSo() {
        // With activity checking on, Robolectric refuses intents that no activity resolves, so the
        // market link cannot start.
        shadowOf(app).checkActivities(true);
        MoreAppsActivity more = Screens.open(MoreAppsActivity.class, null);
        tap(more.findViewById(R.id.recycle_ad), 0);
        assertNull(shadowOf(app).getNextStartedActivity());
        // The expected text includes its leading space exactly as the screen shows it.
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }
}
