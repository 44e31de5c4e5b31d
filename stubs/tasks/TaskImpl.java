// Stand-in for Play services' task that is already complete, with a result or an exception.
package tasks;

public final class TaskImpl<T> extends Task<T> {
    private final T result;
    private final Exception exception;

    public TaskImpl(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    @Override
    public boolean isSuccessful() {
        return exception == null;
    }

    @Override
    public Exception getException() {
        return exception;
    }

    @Override
    public T getResult() {
        return result;
    }
}
