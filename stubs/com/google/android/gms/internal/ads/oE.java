// Stand-in for the ads SDK's bundled crypto library, shrunk: a serializer of keys and parameters of one type URL.
package com.google.android.gms.internal.ads;

public final class oE {
    public final String typeUrl;

    public oE(String typeUrl) {
        this.typeUrl = typeUrl;
    }
}
