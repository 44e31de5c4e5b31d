// Stand-in for the image loader's shrunk internals: a resource's bytes in a buffer.
package data;

import java.nio.ByteBuffer;

public final class ResourceData {
    public final ByteBuffer buffer;

    public ResourceData(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
