// Stand-in for Play services' GmsClient: the base of a client bound to a Play services service. Its
// subclass names the start action, the service descriptor, the least Play services version and the
// extra args, wraps the binder in the service interface and lists the features it offers. connect()
// binds later on the client's looper, to the stand-in's in-process services only; the callbacks are told the end.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.service.ClientTelemetryService;

import app.api.ConnectionCallbacks;
import app.api.ConnectionFailedListener;
import app.feature.Feature;

public abstract class GmsClient implements Api.Client {
    /** The error code when no service answers the start action. */
    private static final int SERVICE_MISSING = 1;

    private final Handler handler;
    private final ConnectionCallbacks callbacks;
    private final ConnectionFailedListener failedListener;
    private IInterface service;

    protected GmsClient(Context context, Looper looper, int serviceId, ClientSettings settings, ConnectionCallbacks callbacks,
                  ConnectionFailedListener failedListener) {
        this.handler = new Handler(looper);
        this.callbacks = callbacks;
        this.failedListener = failedListener;
    }

    public abstract String getStartServiceAction();

    public abstract String getServiceDescriptor();

    public abstract int getMinApkVersion();

    public abstract Bundle getGetServiceRequestExtraArgs();

    public abstract IInterface createServiceInterface(IBinder service);

    @Override
    public abstract Feature[] getApiFeatures();

    @Override
    public void connect() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                IBinder binder = ClientTelemetryService.bind(getStartServiceAction());
                if (binder == null) {
                    if (failedListener != null) {
                        failedListener.onConnectionFailed(SERVICE_MISSING);
                    }
                    return;
                }
                service = createServiceInterface(binder);
                if (callbacks != null) {
                    callbacks.onConnected(null);
                }
            }
        });
    }

    @Override
    public boolean isConnected() {
        return service != null;
    }

    public IInterface getService() throws DeadObjectException {
        if (service == null) {
            throw new DeadObjectException("Not connected. Call connect() and wait for onConnected().");
        }
        return service;
    }
}
