// Stand-in for the image loader's shrunk internals: the mode of its byte array helpers.
package bytes;

public final class ArrayOps {
    public static final int MODE = 0;

    private ArrayOps() {
    }
}
