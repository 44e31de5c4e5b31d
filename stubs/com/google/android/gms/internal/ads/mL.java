// Stand-in for the ads SDK's shrunk random source: h gives secure random bytes.
package com.google.android.gms.internal.ads;

import java.security.SecureRandom;

public final class mL {
    public static final SecureRandom h = new SecureRandom();

    private mL() {
    }
}
