// Stand-in for the ads SDK's bundled crypto library, shrunk: parameters of a key kept in a key management service: its URI (a) and variant (b).
package com.google.android.gms.internal.ads;

public final class mD extends BC {
    public final String a;
    public final lD b;

    public mD(String keyUri, lD variant) {
        this.a = keyUri;
        this.b = variant;
    }
}
