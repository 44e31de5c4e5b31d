// Stand-in for the ads SDK's bundled crypto library, shrunk: a serializer of keys.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface sE {
    xE e(zw key) throws GeneralSecurityException;
}
