// Stand-in for Play services' listener told when a task completes, successfully or not.
package tasks;

public interface OnCompleteListener {
    void onResult(Task task);
}
