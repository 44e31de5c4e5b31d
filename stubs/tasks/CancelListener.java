// Stand-in for Play services' listener of a task that was cancelled.
package tasks;

public interface CancelListener {
    void onCanceled();
}
