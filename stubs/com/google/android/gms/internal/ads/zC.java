// Stand-in for the ads SDK's bundled crypto library, shrunk: the registry of key management service clients; none is registered here.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public final class zC {
    private zC() {
    }

    public static Object a(String keyUri) throws GeneralSecurityException {
        throw new GeneralSecurityException("No KMS client does support: " + keyUri);
    }
}
