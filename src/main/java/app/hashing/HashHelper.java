/*
 * The null-tolerant counterpart of HashCodes.combine.
 */
package app.hashing;

/** Folds one more field into a hash the way the state classes fold theirs. */
public final class HashHelper {
    private HashHelper() {
    }

    /** Adds the value's hash (0 for null) to hash and multiplies the sum by multiplier. */
    public static int combine(Object value, int hash, int multiplier) {
        // With hash 0, "a" (hashCode 97) and multiplier 31 this gives 3007; sums beyond the int
        // range wrap around.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
