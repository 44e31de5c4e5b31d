// Stand-in for the billing library's shrunk precondition helpers.
package com.google.android.gms.internal.play_billing;

public final class F_2 {
    private F_2() {
    }

    /** Returns the value, which must not be negative. */
    public static int m(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** Whether the two are equal, or both null. */
    public static boolean G(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
