// Stand-in for the ads SDK's bundled crypto library, shrunk: a builder of a primitive from a key of one type.
package com.google.android.gms.internal.ads;

public final class rE {
    public final String typeUrl;

    public rE(String typeUrl) {
        this.typeUrl = typeUrl;
    }
}
