// Stand-in for the ads SDK's bundled crypto library, shrunk: the serialization of AES-CTR-HMAC keys: hashes and variants to their numbers and prefix types and back.
package com.google.android.gms.internal.ads;

public final class zD {
    public static final oE a = new oE("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey");
    private static final String[] HASHES = {"UNKNOWN_HASH", "SHA1", "SHA384", "SHA256", "SHA512", "SHA224"};

    private zD() {
    }

    public static PC a(int hash) throws java.security.GeneralSecurityException {
        if (hash <= 0 || hash >= HASHES.length) {
            throw new java.security.GeneralSecurityException("Unable to parse HashType: " + hash);
        }
        return HASHES[hash].equals(PC.d.toString()) ? PC.d : new PC(HASHES[hash]);
    }

    public static QC b(qG prefixType) throws java.security.GeneralSecurityException {
        switch (prefixType) {
            case TINK:
                return QC.a;
            case CRUNCHY:
            case LEGACY:
                return QC.c;
            case RAW:
                return QC.b;
            default:
                throw new java.security.GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType);
        }
    }

    public static SF c(RC parameters) {
        SF params = new SF();
        params.tagSize = parameters.d;
        // An unknown hash name gives -1 here, where Tink's serializer throws instead.
        params.hash = java.util.Arrays.asList(HASHES).indexOf(String.valueOf(parameters.f));
        return params;
    }

    public static qG d(Object variant) {
        // Any other variant gives RAW here, where Tink's serializer throws on a variant it does
        // not know.
        return variant == QC.a ? qG.TINK : variant == QC.c ? qG.CRUNCHY : qG.RAW;
    }
}
