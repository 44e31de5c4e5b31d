/*
 * A read-only view of completed work: a success flag and a typed result.
 */
package app.tasks;

/** A finished piece of work that an OnCompleteListener hears of: whether it succeeded, and its result. */
public interface Task<T> {
    boolean isSuccessful();

    T getResult();
}
