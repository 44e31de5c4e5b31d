/*
 * Builds the alpha strip that is drawn behind a colour slider.
 */
package bitmaps

import android.graphics.Bitmap
import android.graphics.Color

/** Bitmaps of the colour chooser's sliders. */
object ViewModelOwner {
    /** A 256×1 strip of the colour, from transparent on the left to opaque on the right. */
    @JvmStatic
    fun createSolidBitmap(color: Int): Bitmap {
        // The index is the alpha. Red 0xFFFF0000 gives 0x00FF0000 at pixel 0 and 0xFFFF0000 at
        // pixel 255, and the input's own alpha is ignored.
        val pixels = IntArray(256) { alpha -> Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)) }
        return Bitmap.createBitmap(pixels, 256, 1, Bitmap.Config.ARGB_8888)
    }
}
