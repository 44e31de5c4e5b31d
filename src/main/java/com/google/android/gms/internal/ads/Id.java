package com.google.android.gms.internal.ads;

/**
 * A shrunk holder of seven values, a to g, in the order given. The contacts screen keeps its views
 * in one (a is the root view, g the search field); the Kotlin metadata deserializer keeps a
 * declaration's context in another (a its components, b its name resolver).
 */
public final class Id {
    public final Object a, b, c, d, e, f, g;

    public Id(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
