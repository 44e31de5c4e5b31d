package values;

/**
 * Stand-in for the page indicator library (com.rd, not served here): one frame of the selection's
 * animation. The plain fields are those of the dot being selected, the reverse ones those of the
 * dot being left; coordinates run along the indicator's axis (coordinateReverse across it for a
 * drop).
 */
public class AnimationValue {
    public int color;
    public int colorReverse;
    public int radius;
    public int radiusReverse;
    public int coordinate;
    public int coordinateReverse;
}
