package shapes;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import indicator.IndicatorConfig;
import indicator.IndicatorOrientation;
import values.AnimationValue;

/**
 * Stand-in for the page indicator library (com.rd, not served here): the thin worm (mode 2), a
 * worm whose thickness follows the frame: from value.coordinate to value.coordinateReverse along
 * the axis, value.radius across it.
 */
public final class ShapeDrawer {
    public final Paint paint;
    public final IndicatorConfig config;
    public final int mode;

    public ShapeDrawer(Paint paint, IndicatorConfig config, int mode) {
        this.paint = paint;
        this.config = config;
        this.mode = mode;
    }

    public void draw(Canvas canvas, AnimationValue value, int x, int y) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(config.unselectedColor);
        canvas.drawCircle(x, y, config.radius, paint);
        int radius = config.radius;
        int half = value.radius;
        float start = Math.min(value.coordinate, value.coordinateReverse) - radius;
        float end = Math.max(value.coordinate, value.coordinateReverse) + radius;
        RectF rect = config.getOrientation() == IndicatorOrientation.HORIZONTAL
                ? new RectF(start, y - half, end, y + half)
                : new RectF(x - half, start, x + half, end);
        paint.setColor(config.selectedColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
