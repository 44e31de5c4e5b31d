/*
 * Maps animation progress onto a table of sample values spaced evenly from 0 to 1. It blends the
 * two samples around the input with ThemeColors.lerp and clamps inputs outside the range.
 */
package interpolation;

import android.view.animation.Interpolator;

import app.callbacks.ThemeColors;

public abstract class TableInterpolator implements Interpolator {
    public final float[] values;
    public final float stepSize;

    public TableInterpolator(float[] values) {
        this.values = values;
        // Needs at least two values, since one value makes the divisor zero; with 5 values the
        // step is 0.25.
        this.stepSize = 1.0f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        // Inputs at or beyond either end return exactly 1 or 0, whatever the table's first and
        // last values are.
        if (input >= 1.0f) return 1.0f;
        if (input <= 0.0f) return 0.0f;
        // Index of the sample at or below the input, capped so that pos + 1 stays in range. For
        // example, 5 values and input 0.6 give pos 2, progress 0.1 and fraction 0.4.
        int pos = Math.min((int)(input * (values.length - 1)), values.length - 2);
        float progress = input - (pos * stepSize);
        float startValue = values[pos];
        return ThemeColors.lerp(values[pos + 1], startValue, progress / stepSize, startValue);
    }
}
