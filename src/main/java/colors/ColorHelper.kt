package colors

import androidx.core.graphics.ColorUtils

/** Colour helpers of the colour chooser. */
object ColorHelper {
    /** The colour with its alpha (0..255) replaced. */
    @JvmStatic
    fun withAlpha(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)
}
