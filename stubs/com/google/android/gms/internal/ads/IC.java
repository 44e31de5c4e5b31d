// Stand-in for the ads SDK's bundled crypto library, shrunk: a key.
package com.google.android.gms.internal.ads;

public abstract class IC extends zw {
    protected IC() {
    }
}
