// Stand-in for the image loader's shrunk internals: a loader of a byte array's data (kind names the data).
package loader;

public final class ByteArrayLoader implements ModelLoader {
    public final int kind;

    public ByteArrayLoader(int kind) {
        this.kind = kind;
    }
}
