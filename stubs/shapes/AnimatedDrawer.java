package shapes;

import android.graphics.Canvas;
import android.graphics.Paint;

import indicator.IndicatorConfig;
import indicator.IndicatorOrientation;
import values.AnimationValue;

/**
 * Stand-in for the page indicator library (com.rd, not served here): the animations that change
 * a dot in place or move one dot. Per dot (drawAt): colour (mode 0), scale down (mode 2), scale
 * (mode 3) and swap (mode 5); over the dot at (x, y) (draw): drop (mode 1) and slide (mode 4).
 * The dot being selected is the selecting one when the animation is interactive, else the
 * selected one; the dot being left is the selected one, else the last selected one.
 */
public final class AnimatedDrawer {
    public final Paint paint;
    public final IndicatorConfig config;
    public final int mode;

    public AnimatedDrawer(Paint paint, IndicatorConfig config, int mode) {
        this.paint = paint;
        this.config = config;
        this.mode = mode;
    }

    public void drawAt(Canvas canvas, AnimationValue value, int position, int x, int y) {
        int target = config.interactiveAnimation ? config.selectingPosition : config.selectedPosition;
        int left = config.interactiveAnimation ? config.selectedPosition : config.lastSelectedPosition;
        int color = config.unselectedColor;
        int radius = config.radius;
        int along = horizontal() ? x : y;
        if (position == target) {
            color = value.color;
            radius = mode == 2 || mode == 3 ? value.radius : radius;
            along = mode == 5 ? value.coordinate : along;
        } else if (position == left) {
            color = value.colorReverse;
            radius = mode == 2 || mode == 3 ? value.radiusReverse : radius;
            along = mode == 5 ? value.coordinateReverse : along;
        }
        circle(canvas, color, radius, along, horizontal() ? y : x);
    }

    public void draw(Canvas canvas, AnimationValue value, int x, int y) {
        int across = horizontal() ? y : x;
        circle(canvas, config.unselectedColor, config.radius, horizontal() ? x : y, across);
        if (mode == 1) {
            circle(canvas, config.selectedColor, value.radius, value.coordinate, value.coordinateReverse);
        } else {
            circle(canvas, config.selectedColor, config.radius, value.coordinate, across);
        }
    }

    private boolean horizontal() {
        return config.getOrientation() == IndicatorOrientation.HORIZONTAL;
    }

    private void circle(Canvas canvas, int color, int radius, int along, int across) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        if (horizontal()) {
            canvas.drawCircle(along, across, radius, paint);
        } else {
            canvas.drawCircle(across, along, radius, paint);
        }
    }
}
