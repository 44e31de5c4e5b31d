// Stand-in for Play services' listener of a task that failed.
package tasks;

public interface FailureListener {
    void onFailure(Exception e);
}
