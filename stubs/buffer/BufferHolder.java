// Stand-in for a holder of a text buffer of the given starting capacity.
package buffer;

public final class BufferHolder {
    public final StringBuilder buffer;

    public BufferHolder(int capacity) {
        this.buffer = new StringBuilder(capacity);
    }
}
