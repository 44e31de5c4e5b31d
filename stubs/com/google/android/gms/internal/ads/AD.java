// Stand-in for the ads SDK's bundled crypto library, shrunk: the serialization of AES-EAX keys.
package com.google.android.gms.internal.ads;

public final class AD {
    public static final oE a = new oE("type.googleapis.com/google.crypto.tink.AesEaxKey");

    private AD() {
    }

    public static qG b(Object variant) {
        return variant == null ? qG.RAW : qG.TINK;
    }
}
