// Stand-in for Play services' Api (called here as com.google.android.gms.common.api.a_2): an API's
// name and the builder of its connection clients (a_3, which builds an f_2 Client); it is made with
// a client key (g_2).
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import app.api.ConnectionCallbacks;
import app.api.ConnectionFailedListener;
import app.feature.Feature;

public final class a_2<O> {
    public final String name;
    public final a_3 clientBuilder;

    public a_2(String name, a_3 clientBuilder, g_2 clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
    }

    /** Stand-in for Api.AbstractClientBuilder: b(...) builds a client for the options. */
    public abstract static class a_3 {
        public abstract f_2 b(Context context, Looper looper, com.google.android.gms.common.internal.b_2 settings,
                              Object options, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener);
    }

    /** Stand-in for Api.Client: connects to its service and lists the features the service offers. */
    public interface f_2 {
        void connect();

        boolean isConnected();

        Feature[] y();
    }

    /** Stand-in for Api.ClientKey: identifies the kind of client of an API. */
    public static final class g_2 {
    }
}
