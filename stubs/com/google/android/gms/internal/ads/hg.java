// Stand-in for the ads SDK's shrunk provider of one given value.
package com.google.android.gms.internal.ads;

public final class hg implements IJ {
    private final Object value;

    public hg(Object value) {
        this.value = value;
    }

    @Override
    public Object b() {
        return value;
    }
}
