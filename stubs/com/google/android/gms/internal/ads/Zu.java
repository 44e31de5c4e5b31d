// Stand-in for the ads SDK's bundled crypto library, shrunk: a secret key's bytes (e).
package com.google.android.gms.internal.ads;

public final class Zu {
    public final FG e;

    private Zu(FG bytes) {
        this.e = bytes;
    }

    public static Zu t(byte[] bytes) {
        return new Zu(new FG(bytes));
    }

    public byte[] B() {
        return e.b();
    }
}
