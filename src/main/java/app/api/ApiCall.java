package app.api;

import android.os.RemoteException;

import app.feature.Feature;
import app.tasks.Task;

/**
 * A call to run on a connected client: the features it needs, whether missing ones may be
 * resolved automatically, and the work that completes its task.
 */
public class ApiCall<A, R> {
    public final Feature[] features;
    public final boolean autoResolve;
    public final Call<A, R> call;

    ApiCall(Feature[] features, boolean autoResolve, Call<A, R> call) {
        this.features = features;
        this.autoResolve = autoResolve;
        this.call = call;
    }

    /**
     * The work of a call: it uses the connected client and completes the task.
     */
    public interface Call<A, R> {
        void run(A client, Task<R> task) throws RemoteException;
    }

    public static class Builder<A, R> {
        public Feature[] features;
        public boolean autoResolve = true;
        public Call<A, R> call;

        public ApiCall<A, R> build() {
            return new ApiCall<>(features, autoResolve, call);
        }
    }
}
