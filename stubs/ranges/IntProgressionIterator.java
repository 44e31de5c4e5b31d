// Kotlin's shrunk iterator over a progression of ints (hasNext says whether one is left).
package ranges;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends collections.IntIterator {
    private final int step;
    private final int last;
    /**
     * Public and writable here, unlike Kotlin's iterator, where this flag is private.
     */
    public boolean hasNext;
    private int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.next = hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == last) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }
}
