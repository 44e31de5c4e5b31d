/*
 * Alignment choices, each carrying a numeric code: CENTER is 1, BOTTOM is 2.
 */
package media;

public enum AlignmentPosition {
    CENTER(1),
    BOTTOM(2);

    public final int code;

    private AlignmentPosition(int i) {
        this.code = i;
    }
}
