package animvalues;

import values.AnimationValue;

/** Stand-in for the page indicator library (com.rd, not served here): a frame of the fill animation, which also animates the ring's stroke. */
public class FillValue extends AnimationValue {
    public int stroke;
    public int strokeReverse;
}
