// Stand-in for the ads SDK's bundled crypto library, shrunk: a ChaCha20-Poly1305 cipher: key and output prefix; f gives the platform's engine, or null where it has none.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class ED {
    public static final ThreadLocal<Cipher> f = ThreadLocal.withInitial(() -> {
        try {
            return Cipher.getInstance("ChaCha20-Poly1305");
        } catch (GeneralSecurityException e) {
            return null;
        }
    });
    public final byte[] key;
    public final byte[] prefix;

    public ED(byte[] key, byte[] prefix) {
        this.key = key;
        this.prefix = prefix;
    }
}
