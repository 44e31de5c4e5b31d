/*
 * A single-method callback that receives the finished, untyped Task.
 */
package app.tasks;

/** Hears that a Task has finished. */
public interface OnCompleteListener {
    void onComplete(Task task);
}
