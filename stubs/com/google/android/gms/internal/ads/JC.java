// Stand-in for the ads SDK's bundled crypto library, shrunk: a key's parameters.
package com.google.android.gms.internal.ads;

public abstract class JC {
}
