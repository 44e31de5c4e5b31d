// Stand-in for the ads SDK's bundled crypto library, shrunk: the primitive builder of one key type.
package com.google.android.gms.internal.ads;

public final class jD {
    public static final UD a = new UD("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey");

    private jD() {
    }
}
