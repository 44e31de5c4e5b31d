/*
 * Relays a finished task's outcome to the held source, with kind choosing which source methods
 * receive it. When task.i() is true the value from task.g() is passed on; otherwise only a
 * non-null task.f() is passed on, so a task with neither forwards nothing. Kinds 0 and 1 behave
 * identically.
 */
package app.tasks2;

/** Forwards a finished task's result or exception to a completion source. */
public final class CompletionForwarder implements h5.a_2 {
    public final int kind;
    public final h5.i_2 source;

    public CompletionForwarder(int kind, h5.i_2 source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object i(h5.h_2 task) {
        switch (this.kind) {
            case 0:
                if (task.i()) {
                    this.source.c(task.g());
                } else if (task.f() != null) {
                    this.source.b(task.f());
                }
                return null;
            case 1:
                if (task.i()) {
                    this.source.c(task.g());
                } else if (task.f() != null) {
                    this.source.b(task.f());
                }
                return null;
            // Any kind other than 0 or 1, such as 2, uses source.a for values and sends exceptions
            // to the source's field a via l.
            default:
                if (task.i()) {
                    this.source.a(task.g());
                } else if (task.f() != null) {
                    Exception exception = task.f();
                    this.source.a.l(exception);
                }
                return null;
        }
    }
}
