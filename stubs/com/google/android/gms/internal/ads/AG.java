// Stand-in for the ads SDK's shrunk crypto engine factory: c hands out JCE MACs by algorithm.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;

public final class AG {
    public static final AG c = new AG();

    private AG() {
    }

    public Object a(String algorithm) throws GeneralSecurityException {
        return Mac.getInstance(algorithm);
    }
}
