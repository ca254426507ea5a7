package app.math;

/**
 * Float arithmetic shared by the motion helpers.
 */
public final class FloatOps {

    /**
     * Returns base + fraction * (end - start). Callers pass the start value again as base, so the
     * result is the value at that fraction on the way from start to end; fractions outside 0..1
     * go beyond the two ends.
     */
    public static float interpolate(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
