// Stand-in for the ads SDK's shrunk one-shot event: the value (a) handed once to its listener (b); c says it was.
package com.google.android.gms.internal.ads;

public final class Gk {
    public final Object a;
    public final Listener b;
    public boolean c;

    public Gk(Object value, Listener listener) {
        this.a = value;
        this.b = listener;
    }

    public interface Listener {
        void b(Object value);
    }
}
