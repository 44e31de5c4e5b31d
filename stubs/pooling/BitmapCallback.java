// Stand-in for the image loader's shrunk internals: the pool a decoded bitmap may go back to.
package pooling;

public interface BitmapCallback {
}
