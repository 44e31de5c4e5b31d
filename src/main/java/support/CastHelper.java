/*
 * Throws NullPointerException for null and returns quietly otherwise; it never checks the value's
 * type.
 */
package support;

/**
 * Checks an element taken from an untyped collection before it is used.
 */
public final class CastHelper {
    private CastHelper() {
    }

    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException("null cannot be cast to non-null type");
        }
    }
}
