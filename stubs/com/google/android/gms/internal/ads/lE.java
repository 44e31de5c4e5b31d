// Stand-in for the ads SDK's bundled crypto library, shrunk: output prefixes: none (a), a legacy prefix (0 and the key id) and a Tink prefix (1 and the key id).
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

public final class lE {
    public static final FG a = new FG(new byte[0]);

    private lE() {
    }

    public static FG a(Integer id) {
        return prefix(0, id);
    }

    public static FG b(Integer id) {
        return prefix(1, id);
    }

    private static FG prefix(int first, Integer id) {
        return new FG(ByteBuffer.allocate(5).put((byte) first).putInt(id).array());
    }
}
