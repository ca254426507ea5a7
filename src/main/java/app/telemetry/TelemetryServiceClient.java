package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

import app.api.ConnectionCallbacks;
import app.api.ConnectionFailedListener;
import app.clientfeatures.ClientFeatures;
import app.feature.Feature;
import app.logging.TelemetryOptions;

/**
 * Client that binds to the client telemetry service.
 */
public final class TelemetryServiceClient extends GmsClient {

    public TelemetryServiceClient(Context context, Looper looper,
                           ClientSettings settings,
                           TelemetryOptions options, ConnectionCallbacks callbacks,
                           ConnectionFailedListener onFailedListener) {
        // The options are kept so that getGetServiceRequestExtraArgs() can read options.api when the service is bound.
        super(context, looper, 270, settings, callbacks, onFailedListener);
        this.options = options;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final String getServiceDescriptor() {
        // Must stay identical to the descriptor passed to queryLocalInterface in
        // createServiceInterface(). Otherwise an in-process binder is no longer recognised.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final int getMinApkVersion() {
        return 203390000;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        Bundle builder = new Bundle();
        // The "api" key is added only when set. With no api, the bundle is sent empty.
        if (options.api != null) {
            builder.putString("api", options.api);
        }
        return builder;
    }

    @Override
    public final IInterface createServiceInterface(IBinder service) {
        TelemetryServiceProxy proxy;
        // A null binder yields a null interface rather than a proxy around nothing.
        if (service == null) {
            proxy = null;
        } else {
            // Use the local implementation when the service runs in this process.
            IInterface local = service.queryLocalInterface(
                    "com.google.android.gms.common.internal.service.IClientTelemetryService");
            // Any other binder, or a local object of another type, is wrapped in a new
            // TelemetryServiceProxy.
            proxy = local instanceof TelemetryServiceProxy
                    ? (TelemetryServiceProxy) local
                    : new TelemetryServiceProxy(service);
        }
        return proxy;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return ClientFeatures.all;
    }

    public final TelemetryOptions options;
}
