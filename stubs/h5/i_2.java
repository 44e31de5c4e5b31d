// Stand-in for the Play services tasks library: the source that finishes its task (a). a sets the
// result and throws when the task has already finished; c and b try to set a result or an
// exception and say whether they did.
package h5;

public class i_2 {
    public final o_2 a = new o_2();

    public void a(Object result) {
        if (!a.k(result)) {
            // Play services throws DuplicateTaskCompletionException, an IllegalStateException
            // subclass, here.
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean c(Object result) {
        return a.k(result);
    }

    public boolean b(Exception failure) {
        return a.l(failure);
    }
}
