/*
 * Text direction choices with numeric codes: RightToLeft is 1, LeftToRight is 2.
 */
package media;

public enum TextDirection {
    RightToLeft(1),
    LeftToRight(2);

    public final int code;

    private TextDirection(int i) {
        this.code = i;
    }
}
