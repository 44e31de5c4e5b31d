// Stand-in for the ads SDK's bundled crypto library, shrunk: an envelope key: parameters (V) and id (W).
package com.google.android.gms.internal.ads;

public final class oD extends IC {
    public final rD V;
    public final Integer W;

    private oD(rD parameters, Integer id) {
        this.V = parameters;
        this.W = id;
    }

    public static IC N2(rD parameters, Integer id) {
        return new oD(parameters, id);
    }
}
