// Stand-in for the ads SDK's shrunk provider of one given value.
package com.google.android.gms.internal.ads;

public final class Zf implements IJ {
    private final Object value;

    public Zf(Object value) {
        this.value = value;
    }

    @Override
    public Object b() {
        return value;
    }
}
