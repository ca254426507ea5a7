package app.telemetry;

import android.content.Context;

import com.google.android.gms.common.internal.e_2;

import app.api.ApiCall;
import app.calls.TelemetryCall;
import app.clientfeatures.ClientFeatures;
import app.feature.Feature;
import app.logging.TelemetryLogger;
import app.logging.TelemetryOptions;
import app.tasks.Task;

/**
 * Client for the ClientTelemetry service.
 */
public final class TelemetryClient extends com.google.android.gms.common.api.b_2<TelemetryOptions> implements
        TelemetryLogger {
    /**
     * Shared API descriptor named "ClientTelemetry.API". It builds its connection clients through
     * TelemetryClientBuilder.
     */
    public static final com.google.android.gms.common.api.a_2<TelemetryOptions> API =
            new com.google.android.gms.common.api.a_2<>(
            "ClientTelemetry.API",
            new TelemetryClientBuilder(),
            new com.google.android.gms.common.api.a_2.g_2());

    public TelemetryClient(Context context, TelemetryOptions options) {
        super(context, API, options, com.google.android.gms.common.api.b_2.a_2.c);
    }

    /**
     * Wraps the data in a TelemetryCall that declares ClientFeatures.telemetry as its required
     * feature. Automatic resolution is switched off for this call.
     */
    @Override
    public final Task<Void> sendTelemetryRequest(e_2 telemetryData) {
        ApiCall.Builder builder = new ApiCall.Builder<>();
        builder.features = new Feature[]{ClientFeatures.telemetry};
        builder.autoResolve = false;
        builder.call = new TelemetryCall(telemetryData);
        return c(2, builder.build());
    }
}
