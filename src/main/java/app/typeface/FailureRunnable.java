/*
 * Reports a font-request failure: on run it passes the stored result code to the request's
 * fontCallback, and does nothing when that callback is null.
 */
package app.typeface;

import fonts.TypefaceHelper.FontRequestCallbacks;
import resources.FontLoader;

public class FailureRunnable implements Runnable {
        public final FontRequest target;
        public final int resultCode;

        public FailureRunnable(CallbackDispatcher dispatcher, FontRequest target, int resultCode) {
            this.target = target;
            this.resultCode = resultCode;
        }

        @Override
        public void run() {
            // Throws ClassCastException unless the target is also a FontRequestCallbacks.
            FontLoader.TypefaceCallback callback = ((FontRequestCallbacks) target).fontCallback;
            if (callback != null) {
                callback.onTypefaceFailed(resultCode);
            }
        }
    }
