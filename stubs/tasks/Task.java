// Stand-in for Play services' task: an operation that completes with a result or an exception.
package tasks;

public abstract class Task<T> {
    public abstract boolean isSuccessful();

    public abstract Exception getException();

    public abstract T getResult();
}
