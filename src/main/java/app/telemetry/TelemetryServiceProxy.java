/*
 * Writes a TelemetryData into a Parcel and sends it to a remote binder under transaction code 1,
 * without waiting for a reply. Each log call obtains its own Parcel and recycles it.
 */
package app.telemetry;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

/**
 * Client side of IClientTelemetryService: sends each call as a one-way transaction to the service's
 * binder.
 */
public class TelemetryServiceProxy implements IInterface {
    /**
     * The interface token written first in each parcel; the receiving service checks it against
     * its own descriptor.
     */
    static final String DESCRIPTOR = "com.google.android.gms.common.internal.service.IClientTelemetryService";
    static final int TRANSACTION_LOG = 1;

    private final IBinder remote;

    public TelemetryServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public void log(TelemetryData telemetryData) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // A 1 before the object marks a non-null parcelable, as AIDL-style readers expect.
            data.writeInt(1);
            telemetryData.writeToParcel(data, 0);
            // The reply parcel is null because a one-way transaction returns at once and gets no
            // answer.
            remote.transact(TRANSACTION_LOG, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycled in finally, so the parcel goes back to the pool even when transact throws.
            data.recycle();
        }
    }
}
