/*
 * Immutable holder of seven untyped values that callers cast back as needed. AdManager's rewarded
 * show stores the callback in a, the holder in b and its other arguments after them, and i reports
 * a show error to a.
 */
package androidx.appcompat.widget;

/**
 * A holder of seven values under the shrunk names a to g: the view binding of a layout with a
 * root (a) and six views (b to g), as the screens build it.
 */
public final class u1_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;

    public u1_2(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    /** The rewarded ad's show state (callback a): its callback hears why the ad could not show. */
    public void i(adcore.AdError error) {
        ((app.util.SharedUtils) a).onUpdate(error);
    }
}
