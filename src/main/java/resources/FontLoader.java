package resources;

import android.graphics.Typeface;

/**
 * Font loading as seen by its callers.
 */
public final class FontLoader {

    /**
     * Told how a font load ended.
     */
    public interface TypefaceCallback {

        void onTypefaceReady(Typeface typeface);

        /**
         * @param reason the result code of the failed load
         */
        void onTypefaceFailed(int reason);
    }
}
