// Stand-in for the ads SDK's event of an error under its shrunk name: its message, its kind and
// its code.
package com.google.android.gms.internal.ads;

public final class J_2 {
    public final String message;
    public final int kind;
    public final int code;

    public J_2(String message, int kind, int code) {
        this.message = message;
        this.kind = kind;
        this.code = code;
    }
}
