package drawer;

import android.graphics.Canvas;

import shapes.AnimatedDrawer;
import shapes.CircleDrawer;
import shapes.ShapeDrawer;

/**
 * Stand-in for the page indicator library (com.rd, not served here): the dot being drawn
 * (position and centre) and a drawer for each animation; dots that no animation touches are drawn
 * by basicDrawer.
 */
public final class IndicatorDrawer {
    public int position;
    public int coordinateX;
    public int coordinateY;
    public CircleDrawer basicDrawer;
    public AnimatedDrawer colorDrawer;
    public AnimatedDrawer scaleDrawer;
    public CircleDrawer wormDrawer;
    public AnimatedDrawer slideDrawer;
    public CircleDrawer fillDrawer;
    public ShapeDrawer thinWormDrawer;
    public AnimatedDrawer dropDrawer;
    public AnimatedDrawer swapDrawer;
    public AnimatedDrawer scaleDownDrawer;

    public void drawBasic(Canvas canvas, boolean selected) {
        if (basicDrawer != null) {
            basicDrawer.drawBasic(canvas, selected, coordinateX, coordinateY);
        }
    }
}
