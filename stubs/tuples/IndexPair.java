// Kotlin's shrunk pair of two values.
package tuples;

public final class IndexPair {
    public final Object first;
    public final Object second;

    public IndexPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
