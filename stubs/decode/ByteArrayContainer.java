// Stand-in for the image loader's shrunk internals: a loaded resource that holds bytes.
package decode;

public final class ByteArrayContainer extends response.AdResponse {
    public ByteArrayContainer(byte[] bytes) {
        super(bytes);
    }
}
