/*
 * Logs telemetry through the connected client's binder proxy and completes a Void task. The
 * client's service is cast to TelemetryServiceProxy, and the task is completed only after log
 * returns.
 */
package app.calls;

import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

import app.api.ApiCall;
import app.tasks.Task;
import app.telemetry.TelemetryServiceClient;
import app.telemetry.TelemetryServiceProxy;

/**
 * Logs the telemetry data through the connected client's service and completes the task.
 */
public final class TelemetryCall implements ApiCall.Call<TelemetryServiceClient, Void> {
    public final TelemetryData telemetryData;

    public TelemetryCall(TelemetryData telemetryData) {
        this.telemetryData = telemetryData;
    }

    /**
     * If log throws RemoteException, the task is left incomplete and the exception propagates to
     * whoever runs the call.
     */
    @Override
    public void run(TelemetryServiceClient client, Task<Void> task) throws RemoteException {
        ((TelemetryServiceProxy) client.getService()).log(telemetryData);
        // The result is null because the task's type is Void.
        task.setResult(null);
    }
}
