package app.telemetry;

import android.content.Context;
import android.os.Looper;

import app.api.ConnectionCallbacks;
import app.api.ConnectionFailedListener;
import app.logging.TelemetryOptions;

/**
 * Builds the {@link TelemetryServiceClient} used by the ClientTelemetry API.
 */
public final class TelemetryClientBuilder
        extends com.google.android.gms.common.api.a_2.a_3 {

    /**
     * opts must be TelemetryOptions or the cast throws ClassCastException. Every other argument
     * goes unchanged to the new TelemetryServiceClient.
     */
    @Override
    public final com.google.android.gms.common.api.a_2.f_2 b(Context context, Looper looper,
                                          com.google.android.gms.common.internal.b_2 settings, Object opts,
                                          ConnectionCallbacks googleApiClientCallbacks,
                                          ConnectionFailedListener googleApiClientOnConnectionFailedListener) {
        TelemetryOptions options = (TelemetryOptions) opts;
        return new TelemetryServiceClient(context, looper, settings, options,
                googleApiClientCallbacks, googleApiClientOnConnectionFailedListener);
    }
}
