// Stand-in for the ads SDK's bundled crypto library, shrunk: the variant of an AES-GCM key: b has no prefix.
package com.google.android.gms.internal.ads;

public final class UC {
    public static final UC b = new UC();
}
