/*
 * Factory that the telemetry API descriptor uses to open the service connection. It narrows the
 * untyped options to TelemetryOptions and passes them, together with both connection listeners, to
 * a new TelemetryServiceClient.
 */
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.ClientSettings;

import app.api.ConnectionCallbacks;
import app.api.ConnectionFailedListener;
import app.logging.TelemetryOptions;

/**
 * Builds the {@link TelemetryServiceClient} used by the ClientTelemetry API.
 */
public final class TelemetryClientBuilder
        extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper,
                                          ClientSettings settings, Object opts,
                                          ConnectionCallbacks googleApiClientCallbacks,
                                          ConnectionFailedListener googleApiClientOnConnectionFailedListener) {
        // The cast throws ClassCastException for any other options type; the descriptor is typed
        // to TelemetryOptions, which keeps callers consistent with this.
        TelemetryOptions options = (TelemetryOptions) opts;
        return new TelemetryServiceClient(context, looper, settings, options,
                googleApiClientCallbacks, googleApiClientOnConnectionFailedListener);
    }
}
