package shapes;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import indicator.IndicatorConfig;
import indicator.IndicatorOrientation;
import values.AnimationValue;

/**
 * Stand-in for the page indicator library (com.rd, not served here): draws plain dots (mode 0),
 * the fill animation's rings (mode 1, drawn by its caller through paint and config) and the worm
 * (mode 2: a dot stretched from value.coordinate to value.coordinateReverse along the axis).
 */
public final class CircleDrawer {
    public final Paint paint;
    public final IndicatorConfig config;
    public final int mode;

    public CircleDrawer(Paint paint, IndicatorConfig config, int mode) {
        this.paint = paint;
        this.config = config;
        this.mode = mode;
    }

    /** One dot at (x, y) in the selected or the unselected colour. */
    public void drawBasic(Canvas canvas, boolean selected, int x, int y) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(selected ? config.selectedColor : config.unselectedColor);
        canvas.drawCircle(x, y, config.radius, paint);
    }

    /** The worm over the dot at (x, y): the unselected dot, then the selected colour stretched over it. */
    public void draw(Canvas canvas, AnimationValue value, int x, int y) {
        drawBasic(canvas, false, x, y);
        int radius = config.radius;
        float start = Math.min(value.coordinate, value.coordinateReverse) - radius;
        float end = Math.max(value.coordinate, value.coordinateReverse) + radius;
        RectF rect = config.getOrientation() == IndicatorOrientation.HORIZONTAL
                ? new RectF(start, y - radius, end, y + radius)
                : new RectF(x - radius, start, x + radius, end);
        paint.setColor(config.selectedColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
