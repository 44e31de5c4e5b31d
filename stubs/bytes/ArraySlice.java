// Stand-in for the image loader's shrunk internals: a buffer's backing array, with the offset and limit of the buffer's part.
package bytes;

public final class ArraySlice {
    public final byte[] array;
    public final int offset;
    public final int limit;

    public ArraySlice(byte[] array, int offset, int limit) {
        this.array = array;
        this.offset = offset;
        this.limit = limit;
    }
}
