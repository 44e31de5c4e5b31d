// Stand-in for the ads SDK's bundled crypto library, shrunk: a key kept in a key management service: parameters (V) and id (W).
package com.google.android.gms.internal.ads;

public final class kD extends IC {
    public final mD V;
    public final Integer W;

    private kD(mD parameters, Integer id) {
        this.V = parameters;
        this.W = id;
    }

    public static IC N2(mD parameters, Integer id) {
        return new kD(parameters, id);
    }
}
