/*
 * Google API client for the client telemetry service. The static API descriptor pairs a service
 * name with the builder that creates the bound service connection. Each send wraps the telemetry
 * data in a call that declares the telemetry feature.
 */
package app.telemetry;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.internal.TelemetryData;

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
public final class TelemetryClient extends GoogleApi<TelemetryOptions> implements
        TelemetryLogger {
    /**
     * One descriptor is shared by every instance, and its builder creates the underlying service
     * connection.
     */
    public static final Api<TelemetryOptions> API =
            new Api<>(
            "ClientTelemetry.API",
            new TelemetryClientBuilder(),
            new Api.ClientKey());

    public TelemetryClient(Context context, TelemetryOptions options) {
        super(context, API, options, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final Task<Void> sendTelemetryRequest(TelemetryData telemetryData) {
        ApiCall.Builder builder = new ApiCall.Builder<>();
        // Declares the telemetry feature as required for this call.
        builder.features = new Feature[]{ClientFeatures.telemetry};
        // Automatic resolution is switched off, so the request is not retried through a resolution
        // step.
        builder.autoResolve = false;
        builder.call = new TelemetryCall(telemetryData);
        return c(2, builder.build());
    }
}
