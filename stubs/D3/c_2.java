// Stand-in for the image loader's shrunk byte buffer helper: b writes a buffer to a file, handing on
// to the image loader's own.
package D3;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class c_2 {
    private c_2() {
    }

    public static void b(ByteBuffer buffer, File file) throws IOException {
        ByteBufferUtil.toFile(buffer, file);
    }
}
