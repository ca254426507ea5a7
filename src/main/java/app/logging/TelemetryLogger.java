package app.logging;

import com.google.android.gms.common.internal.e_2;

import app.tasks.Task;

/**
 * Sends telemetry data to the ClientTelemetry service.
 */
public interface TelemetryLogger {
    Task<Void> sendTelemetryRequest(e_2 telemetryData);
}
