/*
 * Provides bounds-checked indexing and separator joining for int arrays as static methods.
 */
package app.collections;

import app.functions.OneArgFunction;

/** The array functions that the app calls by this name (as Kotlin's getOrNull and joinToString). */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The element at index, or null when index is outside the array. */
    public static Integer getOrNull(int[] array, int index) {
        // Boxes the element into an Integer on a hit. For example, index 3 or -1 on a
        // three-element array gives null instead of an exception.
        return index >= 0 && index < array.length ? array[index] : null;
    }

    /**
     * The elements, each through transform, joined by ";" (the separator that
     * AvatarColorPalette.parseColors splits a stored gradient on).
     */
    public static String joinToString(int[] array, OneArgFunction transform) {
        // No separator goes before the first element, so {1, 2, 3} with an identity transform
        // gives "1;2;3".
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < array.length; i++) {
            if (i > 0) {
                joined.append(";");
            }
            joined.append(transform.invoke(array[i]));
        }
        return joined.toString();
    }
}
