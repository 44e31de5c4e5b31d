// Kotlin's shrunk progression of ints from first to last by step.
package ranges;

import java.util.Iterator;

public class IntProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    /**
     * Kotlin snaps last onto the step; this doesn't.
     */
    public IntProgression(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntProgressionIterator(first, last, step);
    }
}
