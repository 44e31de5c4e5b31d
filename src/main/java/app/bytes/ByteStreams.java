/*
 * Reads an entire InputStream into one byte array. readFully fills a deque of chunks that grow in
 * size, and concatBuffers joins them into an array of the exact length read. The total is capped
 * at 2147483639 bytes, and a stream with more data than that raises OutOfMemoryError.
 */
package app.bytes;

import app.actionbar.ActionBarController;

import com.google.android.gms.internal.ads.bB;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreams {

    /**
     * Copies the first totalLength bytes from the queued buffers in order, removing each buffer it
     * uses, so the deque must hold at least that many bytes. An empty deque yields an empty array.
     * A first buffer of exactly totalLength is returned itself, without copying.
     */
    public static byte[] concatBuffers(ArrayDeque buffers, int totalLength) {
        if (buffers.isEmpty()) {
            return new byte[0];
        }
        byte[] first = (byte[]) buffers.removeFirst();
        if (first.length == totalLength) {
            return first;
        }
        byte[] result = Arrays.copyOf(first, totalLength);
        int remaining = totalLength - first.length;
        while (remaining > 0) {
            byte[] next = (byte[]) buffers.removeFirst();
            int min = Math.min(remaining, next.length);
            System.arraycopy(next, 0, result, totalLength - remaining, min);
            remaining -= min;
        }
        return result;
    }

    public static byte[] readFully(InputStream inputStream) throws IOException {
        ArrayDeque buffers = new ArrayDeque(20);
        // highestOneBit(0) is 0, so the first chunk is 128 bytes. Chunks then grow fourfold below
        // 4096 and twofold after that, giving 128, 512, 2048, 8192, 16384.
        int min = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int total = 0;
        while (total < 2147483639) {
            int chunkSize = Math.min(min, 2147483639 - total);
            byte[] chunk = new byte[chunkSize];
            buffers.add(chunk);
            int offset = 0;
            while (offset < chunkSize) {
                int read = inputStream.read(chunk, offset, chunkSize - offset);
                if (read == -1) {
                    // At end of stream only total bytes are valid, so concatBuffers trims the
                    // partly filled last chunk.
                    return concatBuffers(buffers, total);
                }
                offset += read;
                total += read;
            }
            min = ActionBarController.clampToInt((long) min * (min < 4096 ? 4 : 2));
        }
        // The cap was reached exactly, and one extra read tells a stream that ends here from one
        // that is too large.
        if (inputStream.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return concatBuffers(buffers, 2147483639);
    }

    static {
        // Instantiated only for its construction side effects.
        new bB(1);
    }
}
