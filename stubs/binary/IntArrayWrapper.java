// Stand-in for the bundled Kotlin metadata's array of ints read from a stream.
package binary;

public final class IntArrayWrapper {
    public final int[] values;

    public IntArrayWrapper(int[] values) {
        this.values = values;
    }
}
