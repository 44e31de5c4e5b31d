package util;

import java.util.Objects;

/** Stand-in for the bundled collections library's index checks; they hand on to java.util.Objects. */
public final class Tasks {
    private Tasks() {
    }

    /** Fails unless 0 <= index < size. */
    public static int checkElementIndex(int index, int size) {
        return Objects.checkIndex(index, size);
    }

    /** Fails unless 0 <= start <= end <= size. */
    public static void checkPositionIndexes(int start, int end, int size) {
        Objects.checkFromToIndex(start, end, size);
    }
}
