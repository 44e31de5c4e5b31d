// Stand-in for the ads SDK's bundled crypto library, shrunk: a supplier of key parameters.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface Az {
    Object a() throws GeneralSecurityException;
}
