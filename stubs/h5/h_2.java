// Stand-in for the Play services tasks library (not served by any registry): a piece of work that
// finishes once, with a result or an exception. i: it succeeded, g: its result, f: its exception,
// h: it has finished.
package h5;

public abstract class h_2 {
    public abstract boolean i();

    public abstract Object g();

    public abstract Exception f();

    public abstract boolean h();
}
