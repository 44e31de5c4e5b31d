// Stand-in for Play services' factory of tasks.
package async;

import tasks.TaskImpl;

public final class Tasks {
    private Tasks() {
    }

    /** A task already completed with this result. */
    public static <T> TaskImpl<T> forResult(T result) {
        return new TaskImpl<>(result, null);
    }
}
