// Stand-in for Play services' GmsClient (called here as com.google.android.gms.common.internal.c_2):
// the base of a client bound to a Play services service. Its subclass names the start action (D),
// the service descriptor (C), the least Play services version (j), the extra args (z), wraps the
// binder in the service interface (w) and lists the features it offers (y). connect() binds later on
// the client's looper, to the stand-in's in-process services only; the callbacks are told the end.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.service.ClientTelemetryService;

import app.api.ConnectionCallbacks;
import app.api.ConnectionFailedListener;
import app.feature.Feature;

public abstract class c_2 implements com.google.android.gms.common.api.a_2.f_2 {
    /** The error code when no service answers the start action. */
    private static final int SERVICE_MISSING = 1;

    private final Handler handler;
    private final ConnectionCallbacks callbacks;
    private final ConnectionFailedListener failedListener;
    private IInterface service;

    protected c_2(Context context, Looper looper, int serviceId, b_2 settings, ConnectionCallbacks callbacks,
                  ConnectionFailedListener failedListener) {
        this.handler = new Handler(looper);
        this.callbacks = callbacks;
        this.failedListener = failedListener;
    }

    public abstract String D();

    public abstract String C();

    public abstract int j();

    public abstract Bundle z();

    public abstract IInterface w(IBinder service);

    @Override
    public abstract Feature[] y();

    @Override
    public void connect() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                IBinder binder = ClientTelemetryService.bind(D());
                if (binder == null) {
                    if (failedListener != null) {
                        failedListener.onConnectionFailed(SERVICE_MISSING);
                    }
                    return;
                }
                service = w(binder);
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
