package app.logging;

/**
 * Options of the ClientTelemetry API: the api name the telemetry is logged for, or null.
 */
public final class TelemetryOptions {
    public final String api;

    public TelemetryOptions(String api) {
        this.api = api;
    }
}
