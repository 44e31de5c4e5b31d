// Stand-in for the bundled protobuf runtime's registry of extensions of the lite runtime (none here).
package com.google.android.gms.internal.ads;

public final class MH {
    public static final MH c = new MH();
}
