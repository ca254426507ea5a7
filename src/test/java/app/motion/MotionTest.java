/*
 * Robolectric tests of the motion helpers: the colour evaluator, lerp, the shared easing curves
 * and the property that sets every child's alpha. Views are built on the Robolectric application
 * context.
 */
package app.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.TimeInterpolator;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MotionTest {

    @Test
    public void argbEvaluatorMixesColourInLinearSpaceAndAlphaAsRead() {
        // RGB halfway in linear light is 0.5^(1/2.2) * 255 = 186; alpha halfway is 128.
        assertEquals(0x80BABABA, ArgbEvaluator.INSTANCE.evaluate(0.5f, 0x00000000, 0xFFFFFFFF));
    }

    @Test
    public void lerpIsNotLimitedToTheRange() {
        // 10 + 0.25 × (20 − 10) = 12.5.
        assertEquals(12.5f, MotionUtils.lerp(10f, 20f, 0.25f), 0f);
        // A fraction of 1.5 goes past the end: 10 + 1.5 × 10 = 25.
        assertEquals(25f, MotionUtils.lerp(10f, 20f, 1.5f), 0f);
    }

    @Test
    public void sharedInterpolatorsRunFromZeroToOne() {
        TimeInterpolator[] all = {MotionUtils.emphasizedInterpolator,
                MotionUtils.standardInterpolator, MotionUtils.accelerateInterpolator};
        for (TimeInterpolator interpolator : all) {
            // A tolerance of 0.01 allows for the approximation of the path-based curves.
            assertEquals(0f, interpolator.getInterpolation(0f), 0.01f);
            assertEquals(1f, interpolator.getInterpolation(1f), 0.01f);
        }
        // Emphasized and standard run ahead of linear at the midpoint; accelerate lags behind it.
        assertTrue(MotionUtils.emphasizedInterpolator.getInterpolation(0.5f) > 0.5f);
        assertTrue(MotionUtils.standardInterpolator.getInterpolation(0.5f) > 0.5f);
        assertTrue(MotionUtils.accelerateInterpolator.getInterpolation(0.5f) < 0.5f);
    }

    @Test
    public void childrenAlphaIsOneWhenNeverSet() {
        // A group with no children reads as fully opaque.
        assertEquals(1f, ChildrenAlphaProperty.CHILDREN_ALPHA.get(
                new FrameLayout(RuntimeEnvironment.getApplication())), 0f);
    }

    @Test
    public void childrenAlphaSetsEveryChildAndReadsBack() {
        FrameLayout group = new FrameLayout(RuntimeEnvironment.getApplication());
        View first = new View(group.getContext());
        View second = new View(group.getContext());
        group.addView(first);
        group.addView(second);

        ChildrenAlphaProperty.CHILDREN_ALPHA.set(group, 0.3f);

        assertEquals(0.3f, first.getAlpha(), 0f);
        assertEquals(0.3f, second.getAlpha(), 0f);
        // Reading back returns the value that was set on the children.
        assertEquals(0.3f, ChildrenAlphaProperty.CHILDREN_ALPHA.get(group), 0f);
    }
}
