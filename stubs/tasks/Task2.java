// Stand-in for Play services' task that completes later: it keeps its result and tells its
// completion listeners once it completes (at once when a listener is added after completion).
package tasks;

import java.util.ArrayList;
import java.util.List;

public final class Task2<T> extends Task<T> {
    private final List<OnCompleteListener> listeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public boolean isComplete() {
        return complete;
    }

    @Override
    public boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public Exception getException() {
        return exception;
    }

    /**
     * Play services throws when incomplete or failed; this returns the stored result.
     */
    @Override
    public T getResult() {
        return result;
    }

    /**
     * Calls listeners here, not on Play services' main thread.
     */
    public Task2<T> addOnCompleteListener(OnCompleteListener listener) {
        if (complete) {
            listener.onResult(this);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    void complete(T value, Exception error) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
        result = value;
        exception = error;
        for (OnCompleteListener listener : new ArrayList<>(listeners)) {
            listener.onResult(this);
        }
        listeners.clear();
    }
}
