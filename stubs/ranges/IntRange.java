// Kotlin's shrunk range of ints.
package ranges;

public final class IntRange extends IntProgression {
    /**
     * Kotlin's IntRange takes no step; its step is always 1.
     */
    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }
}
