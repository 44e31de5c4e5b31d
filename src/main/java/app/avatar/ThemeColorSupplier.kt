package app.avatar

import android.graphics.Color
import androidx.core.content.ContextCompat
import kotlin.jvm.internal.Lambda
import com.belmerel.emoji.sms.R

/**
 * Colors derived from a [ThemeConfig].
 * Kind 0 dims the theme color; the other kinds pick a color resource depending on the night mode setting.
 */
class ThemeColorSupplier(private val holder: ThemeConfig, private val kind: Int) : Lambda<Int>(0), () -> Int {
    /**
     * Every kind resolves its color on each call, so later theme or night mode changes show up.
     */
    private fun resolveColor(): Int = when (kind) {
        0 -> {
            // HSV of the theme color with its value set to 0.75
            val hsv = FloatArray(3)
            Color.colorToHSV(holder.color, hsv)
            hsv[2] = 0.75f
            // Alpha 0x55 is 85 of 255, about one third opaque, whatever alpha the theme color had.
            Color.HSVToColor(0x55, hsv)
        }
        // A nightMode() of -1 picks the first resource of each pair; any other value picks the
        // second.
        1 -> holder.colors.prefs.run { if (nightMode.get() == -1) ContextCompat.getColor(context, R.color.textPrimaryDark) else ContextCompat.getColor(context, R.color.textPrimary) }
        2 -> holder.colors.prefs.run { if (nightMode.get() == -1) ContextCompat.getColor(context, R.color.textSecondaryDark) else ContextCompat.getColor(context, R.color.textSecondary) }
        else -> holder.colors.prefs.run { if (nightMode.get() == -1) ContextCompat.getColor(context, R.color.textTertiaryDark) else ContextCompat.getColor(context, R.color.textTertiary) }
    }

    override operator fun invoke(): Int = resolveColor()
}
