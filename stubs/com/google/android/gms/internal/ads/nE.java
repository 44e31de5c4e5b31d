// Stand-in for the ads SDK's bundled crypto library, shrunk: a parser of parameters.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface nE {
    BC k(yE serialization) throws GeneralSecurityException;
}
