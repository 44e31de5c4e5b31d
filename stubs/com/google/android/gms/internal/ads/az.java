// Stand-in for the ads SDK's event of its overlay under its shrunk name: a its code, b its text.
package com.google.android.gms.internal.ads;

public final class az {
    public final int a;
    public final String b;

    public az(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
