// Stand-in for the ads SDK's bundled crypto library, shrunk: the table from a key material type's ordinal to its case.
package com.google.android.gms.internal.ads;

public final class VD {
    public static final int[] b = {1, 2, 3, 4, 5};

    private VD() {
    }
}
