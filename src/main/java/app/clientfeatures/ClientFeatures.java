package app.clientfeatures;

import app.feature.Feature;

/**
 * Features of the ClientTelemetry service: telemetry logging, and all that its client offers.
 */
public final class ClientFeatures {
    public static final Feature telemetry = new Feature("CLIENT_TELEMETRY", 1L);

    public static final Feature[] all = {telemetry};

    private ClientFeatures() {
    }
}
