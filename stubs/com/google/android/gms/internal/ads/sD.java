// Stand-in for the ads SDK's bundled crypto library, shrunk: the serialization of envelope keys.
package com.google.android.gms.internal.ads;

public final class sD {
    public static final oE a = new oE("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey");

    private sD() {
    }

    public static rD a(pG format, qG prefixType) throws java.security.GeneralSecurityException {
        return new rD(nD.a(prefixType), format.kekUri);
    }

    public static pG b(rD parameters) {
        pG format = new pG();
        format.kekUri = parameters.b;
        return format;
    }

    public static qG c(lD variant) {
        return nD.b(variant);
    }
}
