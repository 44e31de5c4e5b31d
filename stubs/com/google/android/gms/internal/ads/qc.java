// Stand-in for the ads SDK's bundled crypto library, shrunk: the mark of the key builder's constructor.
package com.google.android.gms.internal.ads;

public final class qc {
}
