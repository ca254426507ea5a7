package app.tasks;

/**
 * The result of an asynchronous call: complete once a result or an exception is set.
 */
public class Task<T> {
    private boolean complete;
    private Exception exception;

    public synchronized void setResult(T result) {
        finish(null);
    }

    public synchronized void setException(Exception e) {
        finish(e);
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    private void finish(Exception e) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
        exception = e;
    }
}
