package t9;

/** Stand-in for a shrunk class of the bundled runtime: the iterable functions, on Kotlin's. */
public final class n_2 {
    private n_2() {
    }

    /** The iterable's size when it is a collection, else 10: the capacity of a list made from it. */
    public static int m1(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
