// Stand-in for Play services' continuation: what runs when a task completes.
package tasks;

public interface Continuation {
    Object onComplete(Task task);
}
