package app.motion;

import android.animation.TypeEvaluator;

import app.math.FloatOps;

/**
 * This evaluator can be used to perform type interpolation between integer
 * values that represent ARGB colors.
 *
 * The color channels are interpolated in linear space, using a gamma of 2.2.
 */
public class ArgbEvaluator implements TypeEvaluator {

    /**
     * Shared instance. The evaluator keeps no fields.
     */
    public static final ArgbEvaluator INSTANCE = new ArgbEvaluator();

    /**
     * This function returns the calculated in-between value for a color
     * interpolating between two integers representing colors.
     *
     * @param fraction   The fraction from the starting to the endValue.
     * @param startValue The value that was used as the fraction of 0
     * @param endValue   The value that was used as the fraction of 1
     *
     * @return Interpolated integer which can be a color value.
     */
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // Both values must be Integer ARGB colors. Anything else throws ClassCastException.
        int startInt = (Integer) startValue;
        // The & 0xff removes the sign bits that >> 24 copies in. Alpha 0xFF would otherwise read
        // as -1 instead of 255.
        float startA = ((startInt >> 24) & 0xff) / 255.0f;
        float startR = ((startInt >> 16) & 0xff) / 255.0f;
        float startG = ((startInt >> 8) & 0xff) / 255.0f;
        float startB = (startInt & 0xff) / 255.0f;

        int endInt = (Integer) endValue;
        float endA = ((endInt >> 24) & 0xff) / 255.0f;
        float endR = ((endInt >> 16) & 0xff) / 255.0f;
        float endG = ((endInt >> 8) & 0xff) / 255.0f;
        float endB = (endInt & 0xff) / 255.0f;

        // Convert from sRGB to linear
        startR = (float) Math.pow(startR, 2.2);
        startG = (float) Math.pow(startG, 2.2);
        startB = (float) Math.pow(startB, 2.2);

        // Only RGB is raised to 2.2. Alpha is interpolated as read.
        endR = (float) Math.pow(endR, 2.2);
        endG = (float) Math.pow(endG, 2.2);
        endB = (float) Math.pow(endB, 2.2);

        // Compute the interpolated color in linear space
        float a = FloatOps.interpolate(endA, startA, fraction, startA);
        float r = FloatOps.interpolate(endR, startR, fraction, startR);
        float g = FloatOps.interpolate(endG, startG, fraction, startG);
        float b = FloatOps.interpolate(endB, startB, fraction, startB);

        // Convert back to sRGB in the [0..255] range
        a = a * 255.0f;
        // Alpha skips the 1/2.2 power because it was never gamma-decoded. A linear 0.5 here
        // becomes 0.5^(1/2.2)*255 ≈ 186, not 128.
        r = (float) Math.pow(r, 1.0 / 2.2) * 255.0f;
        g = (float) Math.pow(g, 1.0 / 2.2) * 255.0f;
        b = (float) Math.pow(b, 1.0 / 2.2) * 255.0f;

        // An alpha of 255 shifted by 24 sets the sign bit, so opaque results are negative ints, as
        // ARGB ints are.
        return Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
    }
}
