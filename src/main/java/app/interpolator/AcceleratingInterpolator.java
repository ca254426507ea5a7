package app.interpolator;

import android.view.animation.PathInterpolator;

/**
 * The accelerating easing curve, cubic-bezier(0.3, 0, 1, 1): starts at rest and leaves at full
 * speed, for elements leaving the screen.
 */
public class AcceleratingInterpolator extends PathInterpolator {

    public AcceleratingInterpolator() {
        super(0.3f, 0f, 1f, 1f);
    }
}
