// Stand-in for the ads SDK's bundled crypto library, shrunk: the variant of an AES-CTR-HMAC key: with a Tink prefix, a legacy one, or none (b).
package com.google.android.gms.internal.ads;

public final class QC {
    public static final QC a = new QC("TINK");
    public static final QC b = new QC("NO_PREFIX");
    public static final QC c = new QC("CRUNCHY");
    private final String name;

    private QC(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
