package app.api;

import android.os.Bundle;

/**
 * Told when a client has connected to its service.
 */
public interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);
}
