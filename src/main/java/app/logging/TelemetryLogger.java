package app.logging;

import com.google.android.gms.common.internal.TelemetryData;

import app.tasks.Task;

/**
 * Sends telemetry data to the ClientTelemetry service.
 */
public interface TelemetryLogger {
    Task<Void> sendTelemetryRequest(TelemetryData telemetryData);
}
