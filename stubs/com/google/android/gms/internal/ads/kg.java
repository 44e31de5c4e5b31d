// Stand-in for a shrunk string helper that the SDK's copy shares with the app: joins three parts.
package com.google.android.gms.internal.ads;

public final class kg {
    private kg() {
    }

    public static String n(String first, String second, String third) {
        return first + second + third;
    }
}
