package app.typeface;

/**
 * A request for a font. SuccessRunnable and FailureRunnable report its outcome to it; a request
 * that wants to hear of it is a fonts.TypefaceHelper.FontRequestCallbacks.
 */
public class FontRequest {
}
