/*
 * Checks that ByteStreams.readFully returns a 3000-byte stream byte for byte, and an empty stream
 * as an empty array.
 */
package app.bytes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.junit.Test;

public class ByteStreamsTest {

    @Test
    public void readsAStreamAcrossGrowingChunks() throws IOException {
        // 128 + 512 + 2048 bytes of chunks, and part of the next one.
        byte[] data = new byte[3000];
        for (int i = 0; i < data.length; i++) {
            // Casting i * 7 to a byte wraps it modulo 256, so neighbouring bytes differ and a
            // chunk copied to the wrong offset would break the comparison.
            data[i] = (byte) (i * 7);
        }
        assertArrayEquals(data, ByteStreams.readFully(new ByteArrayInputStream(data)));
        assertEquals(0, ByteStreams.readFully(new ByteArrayInputStream(new byte[0])).length);
    }
}
