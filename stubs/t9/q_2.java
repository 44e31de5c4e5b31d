package t9;

import java.util.List;

/** Stand-in for a shrunk class of the bundled runtime: the list functions, on Kotlin's. */
public final class q_2 {
    private q_2() {
    }

    /** The first element, or null for an empty list. */
    public static Object y1(List list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    /** The first element of a list, or null for an empty one. */
    public static Object A1(List list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    /** The element at index, or null when the index is outside the list. */
    public static Object B1(List list, int index) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    /** The last element of a list, or null for an empty one. */
    public static Object I1(List list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }

    /** A new list: the list's elements, then the element. */
    public static List N1(Object element, List list) {
        return kotlin.collections.CollectionsKt.plus((java.util.Collection) list, element);
    }

    // settings2
    /** The list's numbers as a long array. */
    public static long[] Y1(java.util.Collection collection) {
        return kotlin.collections.CollectionsKt.toLongArray((java.util.Collection<Long>) collection);
    }

    /** A new read-only list of the collection's elements. */
    public static List X1(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }
}
