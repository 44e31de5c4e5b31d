// Stand-in for the ads SDK's bundled crypto library, shrunk: a builder of parameters (sizes and variant m) and of AES-CTR-HMAC keys (parameters e, key bytes f and j, id m).
package com.google.android.gms.internal.ads;

public final class rc {
    public Object e;
    public Object f;
    public Object j;
    public Object m;
    private int keySize;
    private int tagSize;

    public rc() {
    }

    public rc(Object unused) {
    }

    public rc(qc unused) {
    }

    /** Starts parameters of the default sizes. */
    public void m() {
        keySize = 0;
        tagSize = 16;
    }

    public void w(int size) {
        keySize = size;
    }

    public void A() {
    }

    public Object K() {
        return new KeyParameters(keySize, tagSize, m);
    }

    public void l(int size) {
        keySize = size;
    }

    public void v(int size) {
        tagSize = size;
    }

    public void C() {
    }

    public Object J() {
        return new KeyParameters(keySize, tagSize, m);
    }

    /** The AES-CTR-HMAC key; a variant without prefix gets no output prefix. */
    public IC I() {
        RC parameters = (RC) e;
        Integer id = (Integer) m;
        FG prefix = parameters.e == QC.b ? lE.a : parameters.e == QC.a ? lE.b(id) : lE.a(id);
        return new MC(parameters, (Zu) f, (Zu) j, prefix, id);
    }
}
