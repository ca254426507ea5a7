package app.api;

/**
 * Told when a client could not connect to its service, with the error code.
 */
public interface ConnectionFailedListener {
    void onConnectionFailed(int errorCode);
}
