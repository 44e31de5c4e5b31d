/*
 * One step of a multiply-add hash fold.
 */
package app.hashing;

/** The steps of a data class's hash code. */
public final class HashCodes {
    private HashCodes() {
    }

    /** Adds the value's hash to the hash so far, then multiplies by the factor for the next field. */
    public static int combine(Object value, int hash, int factor) {
        // value must not be null, since value.hashCode() would throw NullPointerException.
        return (hash + value.hashCode()) * factor;
    }
}
