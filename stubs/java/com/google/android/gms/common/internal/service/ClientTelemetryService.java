// Stand-in for Play services' client telemetry service, the far end of IClientTelemetryService: an
// in-process Binder, bound by its start action, that keeps each TelemetryData it receives.
package com.google.android.gms.common.internal.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

import java.util.ArrayList;
import java.util.List;

public final class ClientTelemetryService extends Binder {
    private static final String ACTION = "com.google.android.gms.common.telemetry.service.START";
    private static final String DESCRIPTOR = "com.google.android.gms.common.internal.service.IClientTelemetryService";
    private static final int TRANSACTION_LOG = 1;
    private static ClientTelemetryService instance;

    private final List<TelemetryData> received = new ArrayList<>();

    /** The service's binder for the start action, or null when no service answers it. */
    public static synchronized IBinder bind(String action) {
        if (!ACTION.equals(action)) {
            return null;
        }
        if (instance == null) {
            instance = new ClientTelemetryService();
        }
        return instance;
    }

    /** The telemetry data received so far. */
    public static synchronized List<TelemetryData> received() {
        return instance == null ? new ArrayList<TelemetryData>() : instance.copy();
    }

    private List<TelemetryData> copy() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != TRANSACTION_LOG) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        TelemetryData telemetryData = data.readInt() != 0 ? TelemetryData.CREATOR.createFromParcel(data) : null;
        synchronized (received) {
            received.add(telemetryData);
        }
        return true;
    }
}
