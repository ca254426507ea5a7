package app.motion;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import app.interpolator.AcceleratingInterpolator;
import app.interpolator.EmphasizedInterpolator;
import app.interpolator.StandardInterpolator;
import app.math.FloatOps;

/**
 *
 * Default motion interpolators and {@link MotionUtils#lerp(float, float, float)}.
 */
public class MotionUtils {

    // Interpolators
    public static final TimeInterpolator linearInterpolator = new LinearInterpolator();
    /**
     * Shared instances, created once when the class loads.
     */
    public static final TimeInterpolator emphasizedInterpolator = new EmphasizedInterpolator();
    public static final TimeInterpolator standardInterpolator = new StandardInterpolator();
    public static final TimeInterpolator accelerateInterpolator = new AcceleratingInterpolator();
    public static final TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();


    /**
     * Linearly interpolate between two values, without being limited to the range from 0 to 1 for
     * the fraction.
     */
    public static float lerp(float startValue, float endValue, float fraction) {
        // FloatOps.interpolate takes its arguments as end, start, fraction, then start again. Keep
        // that order if the helper is replaced.
        return FloatOps.interpolate(endValue, startValue, fraction, startValue);
    }
}
