// Stand-in for the ads SDK's bundled crypto library, shrunk: a hash function by name (d is SHA256).
package com.google.android.gms.internal.ads;

public final class PC {
    public static final PC d = new PC("SHA256");
    private final String name;

    PC(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
