// Stand-in for the ads SDK's bundled crypto library, shrunk: a parameters' serialization: its key template (b).
package com.google.android.gms.internal.ads;

public final class yE {
    public final XF b;

    private yE(XF template) {
        this.b = template;
    }

    public static yE a(XF template) {
        return new yE(template);
    }
}
