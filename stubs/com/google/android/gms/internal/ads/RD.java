// Stand-in for the ads SDK's bundled crypto library, shrunk: a builder of a primitive from a key.
package com.google.android.gms.internal.ads;

public interface RD {
    Object e_4(zw key);
}
