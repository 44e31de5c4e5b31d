// Stand-in for the ads SDK's bundled crypto library, shrunk: an authenticated cipher.
package com.google.android.gms.internal.ads;

public interface qC {
}
