// Stand-in for the ads SDK's bundled crypto library, shrunk: a parser of keys.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface pE {
    IC l(xE serialization) throws GeneralSecurityException;
}
