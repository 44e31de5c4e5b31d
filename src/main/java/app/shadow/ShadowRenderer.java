/*
 * Holds the paints and path used for drawing shadows, together with static gradient colour and
 * stop arrays. setBaseColor turns one colour into dark, medium and light shades by changing only
 * the alpha, and gives the dark shade to darkPaint.
 */
package app.shadow;

import color.ColorTools;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowRenderer {
    public final Paint blurPaint;
    public int darkColor;
    public final Paint darkPaint;
    public int lightColor;
    public int mediumColor;
    public final Paint outlinePaint;
    public final Path path = new Path();

    /**
     * These static arrays are shared by every renderer, so a write through one instance is seen by
     * all others; the position arrays hold the gradient stops.
     */
    public static final int[] threeColors = new int[3];
    public static final float[] threePositions = {0.0f, 0.5f, 1.0f};

    public static final int[] fourColors = new int[4];
    public static final float[] fourPositions = {0.0f, 0.0f, 0.5f, 1.0f};
    public final Paint clearPaint = new Paint();

    public ShadowRenderer() {
        Paint paint = new Paint();
        this.darkPaint = paint;
        // -16777216 is opaque black (0xFF000000) as an ARGB int.
        setBaseColor(-16777216);
        this.clearPaint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG; outlinePaint is copied from this paint after the fill style
        // is set, so it starts with the same flags and style.
        Paint paint2 = new Paint(4);
        this.blurPaint = paint2;
        paint2.setStyle(Paint.Style.FILL);
        this.outlinePaint = new Paint(paint2);
    }

    public final void setBaseColor(int color) {
        // The three shades differ only in the alpha passed to ColorTools.setAlpha: 68, 20 and 0.
        this.darkColor = ColorTools.setAlpha(color, 68);
        this.mediumColor = ColorTools.setAlpha(color, 20);
        this.lightColor = ColorTools.setAlpha(color, 0);
        this.darkPaint.setColor(this.darkColor);
    }
}
