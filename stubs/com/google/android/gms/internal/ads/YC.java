// Stand-in for the ads SDK's bundled crypto library, shrunk: the variant of an AES-SIV key: b has no prefix.
package com.google.android.gms.internal.ads;

public final class YC {
    public static final YC b = new YC();
}
