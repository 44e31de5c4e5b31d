// Stand-in for Play services' task helpers: a task already completed with a result.
package taskhelpers;

import tasks.TaskCompletionSource;
import tasks.Task2;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task2<T> forResult(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.task;
    }
}
