// Stand-in for the ads SDK's bundled crypto library, shrunk: a key's output prefix type.
package com.google.android.gms.internal.ads;

public enum qG {
    UNKNOWN_PREFIX,
    TINK,
    LEGACY,
    RAW,
    CRUNCHY
}
