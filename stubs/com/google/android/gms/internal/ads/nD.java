// Stand-in for the ads SDK's bundled crypto library, shrunk: the serialization of keys kept in a key management service: variants to output prefix types and back.
package com.google.android.gms.internal.ads;

public final class nD {
    public static final oE a = new oE("type.googleapis.com/google.crypto.tink.KmsAeadKey");

    private nD() {
    }

    public static lD a(qG prefixType) throws java.security.GeneralSecurityException {
        switch (prefixType) {
            case TINK:
                return lD.TINK;
            case RAW:
                return lD.NO_PREFIX;
            default:
                throw new java.security.GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType);
        }
    }

    public static qG b(lD variant) {
        return variant == lD.TINK ? qG.TINK : qG.RAW;
    }
}
