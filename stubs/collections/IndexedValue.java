// Kotlin's shrunk value with its index.
package collections;

/**
 * It has no value equality, unlike Kotlin's IndexedValue data class.
 */
public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
