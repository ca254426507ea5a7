/*
 * Delivers a loaded Typeface: on run it hands the stored typeface to the request's fontCallback,
 * and does nothing when that callback is null.
 */
package app.typeface;

import android.graphics.Typeface;

import fonts.TypefaceHelper.FontRequestCallbacks;
import resources.FontLoader;

public class SuccessRunnable implements Runnable {
        public final FontRequest target;
        public final Typeface typeface;

        public SuccessRunnable(CallbackDispatcher dispatcher, FontRequest target, Typeface typeface) {
            this.target = target;
            this.typeface = typeface;
        }

        @Override
        public void run() {
            // Throws ClassCastException unless the target is also a FontRequestCallbacks.
            FontLoader.TypefaceCallback callback = ((FontRequestCallbacks) target).fontCallback;
            if (callback != null) {
                callback.onTypefaceReady(typeface);
            }
        }
    }
