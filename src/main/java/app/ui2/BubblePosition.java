/*
 * Seven bubble positions, each fixing four flags named for rounded left, top, right and bottom
 * sides; ONLY sets all four, and each other constant clears at least one.
 */
package app.ui2;

public enum BubblePosition {

    ONLY(true, true, true, true),

    IN_FIRST(true, true, true, false),

    IN_MIDDLE(false, true, true, false),

    IN_LAST(false, true, true, true),

    OUT_FIRST(true, true, false, true),

    OUT_MIDDLE(true, false, false, true),

    OUT_LAST(true, false, true, true);

    public final boolean leftRounded,
                         topRounded,
                         rightRounded,
                         bottomRounded;

    /**
     * Arguments are taken in left, top, right, bottom order.
     */
    BubblePosition(boolean left, boolean top,
                   boolean right, boolean bottom) {
        this.leftRounded   = left;
        this.topRounded    = top;
        this.rightRounded  = right;
        this.bottomRounded = bottom;
    }
}
