/*
 * Holds a single shared int constant; the private constructor prevents instances.
 */
package app.data;

/**
 * A shared constant that the audio part renderer reads (and leaves unused) while it checks a part's
 * MIME type.
 */
public final class DataConstants {
    public static final int DEFAULT_VALUE = 0;

    private DataConstants() {
    }
}
