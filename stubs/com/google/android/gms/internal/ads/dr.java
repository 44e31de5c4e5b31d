// Stand-in for the ads SDK's shrunk CRC-32 digester.
package com.google.android.gms.internal.ads;

import java.util.zip.CRC32;

public final class dr {
    private final CRC32 crc = new CRC32();

    public void update(byte[] bytes, int offset, int length) {
        crc.update(bytes, offset, length);
    }

    public long value() {
        return crc.getValue();
    }
}
