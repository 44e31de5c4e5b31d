// Stand-in for the ads SDK's shrunk client flags, at their defaults (off).
package com.google.android.gms.internal.ads;

public final class k8_2 {
    public static final k8_2 a = new k8_2(Boolean.FALSE);
    public static final k8_2 b = new k8_2(Boolean.FALSE);

    private final Object value;

    private k8_2(Object value) {
        this.value = value;
    }

    public Object n() {
        return value;
    }
}
