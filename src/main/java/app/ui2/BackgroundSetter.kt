/*
 * One-argument callback bound to a BubbleDrawer. Kinds 0 and 1 both set the given drawable, or
 * null, as the holder view's background. Any other kind expects a Number, clears pendingLayout,
 * then runs viewRunnable.
 */
package app.ui2

import android.graphics.drawable.Drawable
import app.functions.OneArgFunction

class BackgroundSetter(
    @JvmField val holder: BubbleDrawer,
    @JvmField val kind: Int
) : OneArgFunction {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> applyBackground(value as Drawable?)
            1 -> applyBackground(value as Drawable?)
            else -> {
                (value as Number).toInt()
                holder.pendingLayout = false
                holder.viewRunnable.run()
            }
        }
    }

    fun applyBackground(drawable: Drawable?) {
        holder.view.background = drawable
    }
}
