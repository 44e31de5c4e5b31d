// Stand-in for the ads SDK's bundled crypto library, shrunk: the variant of a key kept in a key management service: whether its output has a prefix.
package com.google.android.gms.internal.ads;

public enum lD {
    TINK,
    NO_PREFIX
}
