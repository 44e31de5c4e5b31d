package com.google.android.gms.internal.ads;

/** The shrunk string helper: joins three strings. */
public final class kg {
    private kg() {
    }

    public static String n(String first, String second, String third) {
        return first + second + third;
    }
}
