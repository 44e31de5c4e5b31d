// Stand-in for the bundled protobuf runtime's registry of extensions (none here).
package com.google.android.gms.internal.ads;

public final class bH {
    public static final bH a = new bH();
    public static final bH b = a;
}
