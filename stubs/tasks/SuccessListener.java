// Stand-in for Play services' listener of a task that succeeded.
package tasks;

public interface SuccessListener<T> {
    void onSuccess(T result);
}
