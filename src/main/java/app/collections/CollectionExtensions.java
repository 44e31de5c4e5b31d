/*
 * Gives Java code static access to Kotlin's collection functions; toMutableList builds a new
 * ArrayList copy itself.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/** The collection functions that the app calls by this name, on Kotlin's. */
public final class CollectionExtensions {
    private CollectionExtensions() {
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        // Returns a new, stably sorted list and leaves items unchanged.
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    public static ArrayList toMutableList(Collection items) {
        return new ArrayList(items);
    }

    public static List toList(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static long[] toLongArray(Collection<Long> items) {
        return kotlin.collections.CollectionsKt.toLongArray(items);
    }

    public static int sum(Iterable<Integer> items) {
        // Adds as Int, so a total above Integer.MAX_VALUE wraps around; an empty iterable sums to
        // 0.
        return kotlin.collections.CollectionsKt.sumOfInt(items);
    }
}
