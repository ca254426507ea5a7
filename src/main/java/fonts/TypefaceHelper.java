package fonts;

import app.typeface.FontRequest;
import resources.FontLoader;

/**
 * Typeface requests that report back to a callback.
 */
public final class TypefaceHelper {

    /**
     * A font request whose outcome goes to fontCallback; a null callback drops it.
     */
    public static class FontRequestCallbacks extends FontRequest {

        public final FontLoader.TypefaceCallback fontCallback;

        public FontRequestCallbacks(FontLoader.TypefaceCallback fontCallback) {
            this.fontCallback = fontCallback;
        }
    }
}
