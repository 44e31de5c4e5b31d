// Stand-in for the measurement SDK's shrunk flag value: no flag service is reached, so a flag
// answers its default.
package com.google.android.gms.internal.measurement;

public final class l4_2 {
    public static final l4_2 b = new l4_2(Boolean.FALSE);

    private final Object defaultValue;

    public l4_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object b() {
        return defaultValue;
    }
}
