/*
 * Gives Java callers the first element of any Iterable, or null.
 */
package collections;

import java.util.Iterator;

/** Kotlin's firstOrNull of an iterable. */
public final class IterableUtils {
    private IterableUtils() {
    }

    public static <T> T firstOrNull(Iterable<T> iterable) {
        Iterator<T> iterator = iterable.iterator();
        // A null result can also come from an iterable whose first element is null.
        return iterator.hasNext() ? iterator.next() : null;
    }
}
