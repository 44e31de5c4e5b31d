package indicator;

import animation.AnimationKind;

/**
 * Stand-in for the page indicator library (com.rd, not served here): the indicator's settings and
 * selection state that its drawing reads. Sizes are in pixels; padding is the space between two
 * dots, paddingLeft and paddingTop the view's own padding.
 */
public final class IndicatorConfig {
    public int count;
    public int radius = 6;
    public int padding = 8;
    public int stroke = 1;
    public int paddingLeft;
    public int paddingTop;
    public int selectedColor = 0xFFFFFFFF;
    public int unselectedColor = 0x66FFFFFF;
    public boolean interactiveAnimation;
    public int selectedPosition;
    public int selectingPosition;
    public int lastSelectedPosition;
    public AnimationKind animationKind = AnimationKind.NONE;
    public IndicatorOrientation orientation = IndicatorOrientation.HORIZONTAL;

    public IndicatorOrientation getOrientation() {
        return orientation;
    }

    public AnimationKind getAnimationKind() {
        return animationKind;
    }
}
