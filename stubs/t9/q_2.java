package t9;

import java.util.List;

/** Stand-in for a shrunk class of the bundled runtime: the list functions, on Kotlin's. */
public final class q_2 {
    private q_2() {
    }

    // inbox
    /** The first element, or null for an empty list. */
    public static Object y1(List list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }
}
