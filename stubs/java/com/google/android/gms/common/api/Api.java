// Stand-in for Play services' Api: an API's name and the builder of its connection clients; it is
// made with a client key.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

import app.api.ConnectionCallbacks;
import app.api.ConnectionFailedListener;
import app.feature.Feature;

public final class Api<O> {
    public final String name;
    public final AbstractClientBuilder clientBuilder;

    public Api(String name, AbstractClientBuilder clientBuilder, ClientKey clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
    }

    /** Stand-in for Api.AbstractClientBuilder: buildClient(...) builds a client for the options. */
    public abstract static class AbstractClientBuilder {
        public abstract Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener);
    }

    /** Stand-in for Api.Client: connects to its service and lists the features the service offers. */
    public interface Client {
        void connect();

        boolean isConnected();

        Feature[] getApiFeatures();
    }

    /** Stand-in for Api.ClientKey: identifies the kind of client of an API. */
    public static final class ClientKey {
    }
}
