// Stand-in for the ads SDK's bundled crypto library, shrunk: the primitive builder of one key type.
package com.google.android.gms.internal.ads;

public final class vD {
    public static final rE a = new rE("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");

    private vD() {
    }
}
