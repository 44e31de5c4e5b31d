/*
 * Static helpers that bring Kotlin's collection functions to Java callers.
 */
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import tuples.IndexPair;

/** Kotlin's collectionSizeOrDefault for the sizes of new lists. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The size of a collection, else 10. */
    public static int sizeOrDefault(Iterable<?> iterable) {
        // Only a Collection knows its size without iterating; any other Iterable gets 10 as a
        // starting capacity.
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }

    // Kotlin's single, last, zip, withIndex and toIntArray of a list
    public static Object single(List list) {
        // Throws if the list is empty or holds more than one element.
        return CollectionsKt.single(list);
    }

    public static Object last(List list) {
        // Throws NoSuchElementException on an empty list.
        return CollectionsKt.last(list);
    }

    /** The pairs of the two lists' elements at each index, as long as the shorter list. */
    public static ArrayList<IndexPair> zip(List first, List second) {
        // Sizes 3 and 5 give 3 pairs, and the longer list's extra elements are dropped. An empty
        // list gives no pairs.
        int size = Math.min(first.size(), second.size());
        ArrayList<IndexPair> pairs = new ArrayList<>(size);
        for (int index = 0; index < size; index++) {
            pairs.add(new IndexPair(first.get(index), second.get(index)));
        }
        return pairs;
    }

    public static IndexingIterable withIndex(List list) {
        return new IndexingIterable(list);
    }

    public static int[] toIntArray(List<Integer> list) {
        return CollectionsKt.toIntArray(list);
    }
}
