/*
 * Runs a Callable on whichever thread executes this runnable, then posts the result to the given
 * Handler, so the callback fires on that Handler's thread. Any exception from the task is
 * swallowed and the callback receives null, so a null result can mean either a failure or a real
 * null value.
 */
package app.typeface;

import android.os.Handler;

import java.util.concurrent.Callable;

import callbacks.ResultCallback;

public class AsyncResultRunnable<T> implements Runnable {
        public Callable<T> task;
        public ResultCallback<T> callback;
        public Handler handler;

        public AsyncResultRunnable(Handler handler, Callable<T> task,
            ResultCallback<T> callback) {
            this.task = task;
            this.callback = callback;
            this.handler = handler;
        }

        @Override
        public void run() {
            T value = null;

            try {
                value = task.call();
            } catch (Exception e) {
                // a failed task delivers null
            }

            // Copied into final locals so the anonymous Runnable can capture them.
            final ResultCallback<T> callback = this.callback;
            final T result = value;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(result);
                }
            });
        }
    }
