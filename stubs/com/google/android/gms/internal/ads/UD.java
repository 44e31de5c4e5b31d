// Stand-in for the ads SDK's bundled crypto library, shrunk: a builder of a primitive from a key of one type, with a key management service.
package com.google.android.gms.internal.ads;

public final class UD {
    public final String typeUrl;

    public UD(String typeUrl) {
        this.typeUrl = typeUrl;
    }
}
