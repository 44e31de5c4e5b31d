// Stand-in for the ads SDK's bundled crypto library, shrunk: the registry of key managers; none is registered here.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public final class EC {
    private EC() {
    }

    public static Object a(VF keyData, Class primitive) throws GeneralSecurityException {
        throw new GeneralSecurityException("No key manager found for key type " + keyData.typeUrl);
    }
}
