// Stand-in for the ads SDK's bundled crypto library, shrunk: the version of the offline utilities' creator interface.
package com.google.android.gms.internal.ads;

public final class cc {
    public static final int b = 1;

    private cc() {
    }
}
