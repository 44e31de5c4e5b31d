// Stand-in for the ads SDK's bundled crypto library, shrunk: a serializer of parameters.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface TD {
    yE g(JC parameters) throws GeneralSecurityException;
}
