// Stand-in for Play services' continuation that runs on a task's result when it succeeds.
package tasks;

public interface SuccessContinuation {
    TaskImpl transform(Object result);
}
