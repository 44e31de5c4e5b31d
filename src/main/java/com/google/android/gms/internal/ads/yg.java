/*
 * Holds twenty values in final fields a through t. Each constructor argument goes into the field
 * with the same letter, so only its position gives it meaning. Callers read the fields directly
 * and must agree among themselves on what each slot holds; nothing here checks or casts them.
 */
package com.google.android.gms.internal.ads;

/**
 * A shrunk holder of twenty values, a to t, in the order given. The sticker detail screen keeps its
 * views in one (a is the root view); the Kotlin metadata deserializer keeps its components in
 * another (e the constant loader, p the extension registry).
 */
public final class yg {
    public final Object a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t;

    public yg(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j,
            Object k, Object l, Object m, Object n, Object o, Object p, Object q, Object r, Object s, Object t) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
    }
}
