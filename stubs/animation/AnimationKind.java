package animation;

/**
 * Stand-in for the page indicator library (com.rd, not served here): how the selection moves from
 * one dot to the next. DynamicHolder's drawing switches on these in declaration order.
 */
public enum AnimationKind {
    NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN
}
