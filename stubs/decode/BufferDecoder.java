// Stand-in for the image loader's shrunk internals: the callbacks of a bitmap's decoding.
package decode;

import android.graphics.Bitmap;

public interface BufferDecoder {
    void onBitmapDecoded(Bitmap bitmap, pooling.BitmapCallback callback);
}
