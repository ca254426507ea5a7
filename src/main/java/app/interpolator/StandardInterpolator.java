package app.interpolator;

import android.view.animation.PathInterpolator;

/**
 * The standard easing curve, cubic-bezier(0.2, 0, 0, 1): starts quickly and settles slowly.
 */
public class StandardInterpolator extends PathInterpolator {

    public StandardInterpolator() {
        super(0.2f, 0f, 0f, 1f);
    }
}
