package callbacks;

/**
 * Receives the result of a task run elsewhere.
 */
public interface ResultCallback<T> {

    /**
     * Called with the task's result, or null when the task failed.
     */
    void onResult(T result);
}
