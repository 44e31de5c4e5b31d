/*
 * Converts between HSV, with hue as a 0..1 fraction, and colour ints. hsvToColor clamps the hue to
 * 0..360 degrees and wraps 360 to 0, so hue 1.0 and hue 0 both give red.
 */
package colors

import android.graphics.Color

/** Hue, saturation and value (each 0..1) to and from colours. */
object ColorConverter {
    /** The opaque colour of the hue (a fraction of the circle), saturation and value. */
    @JvmStatic
    fun hsvToColor(hue: Float, saturation: Float, value: Float): Int =
        Color.HSVToColor(floatArrayOf((hue * 360f).coerceIn(0f, 360f) % 360f, saturation, value))

    /** The hue (a fraction of the circle) of red, green and blue (each 0..1) with their max and min. */
    @JvmStatic
    fun rgbToHue(red: Float, green: Float, blue: Float, max: Float, min: Float): Float {
        val delta = max - min
        // A grey has no hue, so 0 is returned and callers need not treat it apart.
        if (delta == 0f) return 0f
        val sixths = when (max) {
            // Ties go to red first. Red 1, green 0 and blue 0.5 give -0.5, which is lifted to 5.5,
            // so the hue is 5.5 / 6 ≈ 0.917, or 330 degrees.
            red -> ((green - blue) / delta).let { if (it < 0f) it + 6f else it }
            green -> (blue - red) / delta + 2f
            else -> (red - green) / delta + 4f
        }
        return sixths / 6f
    }
}
