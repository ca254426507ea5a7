/*
 * Tests that wrapWithThemeOverlay reads materialThemeOverlay from the attribute set and wraps the
 * context in a ContextThemeWrapper using that style. It also checks that a context that is already
 * wrapped is returned as it is, and that a context is returned unchanged when no overlay attribute
 * is present.
 */
package app.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.tl.job.resume.maker.biodatamaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The attribute set carries only the overlay attribute, and the calls pass 0 for the default
     * attribute and style, so the overlay can come only from this set.
     */
    private final AttributeSet overlayAttrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.MaterialComponents.Dark")
            .build();

    @Test
    public void wrapsWithTheOverlayOnce() {
        Context wrapped = ThemeUtils.wrapWithThemeOverlay(context, overlayAttrs, 0, 0);
        assertEquals(R.style.ThemeOverlay_MaterialComponents_Dark,
                ((ContextThemeWrapper) wrapped).getThemeResId());

        // Wrapping the wrapper returns the same instance, so repeated calls do not stack one
        // overlay on another.
        assertSame(wrapped, ThemeUtils.wrapWithThemeOverlay(wrapped, overlayAttrs, 0, 0));
    }

    @Test
    public void returnsContextUnchangedWithoutOverlay() {
        AttributeSet attrs = Robolectric.buildAttributeSet().build();
        assertSame(context, ThemeUtils.wrapWithThemeOverlay(context, attrs, 0, 0));
    }
}
