// Stand-in for the image loader's shrunk GIF decoder: d holds the GIF's bytes.
package i3;

import java.nio.ByteBuffer;

public class e_2 {
    public ByteBuffer d;

    public e_2(ByteBuffer d) {
        this.d = d;
    }
}
