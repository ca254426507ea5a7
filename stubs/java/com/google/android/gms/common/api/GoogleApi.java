// Stand-in for Play services' GoogleApi: an API's entry point. c(method, call) returns a Task at once; on the settings' looper it builds and
// connects the API's client (first use), then runs the call on it when the client offers the
// features the call needs. Its Settings say the looper (DEFAULT_SETTINGS: the main looper).
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.internal.ClientSettings;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiCall;
import app.api.ConnectionCallbacks;
import app.api.ConnectionFailedListener;
import app.feature.Feature;
import app.tasks.Task;

/**
 * Each GoogleApi here builds and connects its own client, and its calls fail with plain
 * exceptions. In Play services, a client for an API is shared through a central manager, and
 * failed calls get ApiException.
 */
public class GoogleApi<O> {
    private final Context context;
    private final Api<O> api;
    private final O options;
    private final Looper looper;
    private final Handler handler;
    private Api.Client client;
    /** 0 while connecting, a connection error code once failed. */
    private int connectionError;
    private final List<Runnable> waiting = new ArrayList<>();

    public GoogleApi(Context context, Api<O> api, O options, Settings settings) {
        this.context = context.getApplicationContext();
        this.api = api;
        this.options = options;
        this.looper = settings.looper;
        this.handler = new Handler(looper);
    }

    public final <R> Task<R> c(int method, final ApiCall<?, R> call) {
        final Task<R> task = new Task<>();
        handler.post(new Runnable() {
            @Override
            public void run() {
                execute(call, task);
            }
        });
        return task;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private <R> void execute(final ApiCall call, final Task<R> task) {
        if (client == null) {
            client = api.clientBuilder.buildClient(context, looper, new ClientSettings(), options,
                    new ConnectionCallbacks() {
                        @Override
                        public void onConnected(Bundle connectionHint) {
                            runWaiting();
                        }
                    },
                    new ConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(int errorCode) {
                            connectionError = errorCode;
                            runWaiting();
                        }
                    });
            client.connect();
        }
        if (connectionError != 0) {
            // The connection error is never cleared, so after one failure every later call on this
            // instance fails at once without another connect.
            task.setException(new IllegalStateException("Connection to " + api.name + " failed: " + connectionError));
            return;
        }
        if (!client.isConnected()) {
            waiting.add(new Runnable() {
                @Override
                public void run() {
                    execute(call, task);
                }
            });
            return;
        }
        if (call.features != null) {
            for (Feature needed : call.features) {
                if (!offers(client.getApiFeatures(), needed)) {
                    task.setException(new UnsupportedOperationException("Missing feature " + needed.name));
                    return;
                }
            }
        }
        try {
            call.call.run(client, task);
        } catch (RemoteException e) {
            task.setException(e);
        }
    }

    private void runWaiting() {
        List<Runnable> calls = new ArrayList<>(waiting);
        waiting.clear();
        for (Runnable call : calls) {
            call.run();
        }
    }

    private static boolean offers(Feature[] available, Feature needed) {
        if (available != null) {
            for (Feature feature : available) {
                if (feature.name.equals(needed.name) && feature.version >= needed.version) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Stand-in for GoogleApi.Settings: the looper the calls run on. */
    public static final class Settings {
        public static final Settings DEFAULT_SETTINGS = new Settings(Looper.getMainLooper());

        public final Looper looper;

        public Settings(Looper looper) {
            this.looper = looper;
        }
    }
}
