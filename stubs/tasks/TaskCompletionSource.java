// Stand-in for Play services' source of a task: whoever holds it completes its task.
package tasks;

public final class TaskCompletionSource<T> {
    public final Task2<T> task = new Task2<>();

    public void setResult(T result) {
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }
}
