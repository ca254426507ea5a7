package app.typeface;

/**
 * Dispatches a font load's outcome to its request: it is handed to SuccessRunnable and
 * FailureRunnable, which run on the thread the outcome is delivered on.
 */
public class CallbackDispatcher {
}
