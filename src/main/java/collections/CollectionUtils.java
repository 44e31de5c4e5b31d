package collections;

import java.util.Collection;

/** Kotlin's collectionSizeOrDefault for the sizes of new lists. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The size of a collection, else 10. */
    public static int sizeOrDefault(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
