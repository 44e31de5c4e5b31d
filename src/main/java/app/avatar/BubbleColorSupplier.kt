/*
 * Supplies a style's bubble colours on demand as a zero-argument function.
 */
package app.avatar

import kotlin.jvm.internal.Lambda

/**
 * The bubble gradient colours of a [BubbleChatStyle]: kind 1 the sent bubble's, any other kind
 * the received bubble's.
 */
class BubbleColorSupplier(private val holder: BubbleChatStyle, private val kind: Int) : Lambda<IntArray>(0), () -> IntArray {
    /**
     * Reads holder.colors on every call, so it returns the style's current colours rather than a
     * snapshot.
     */
    override operator fun invoke(): IntArray =
        if (kind == 1) holder.colors.getEndColors(null) else holder.colors.getStartColors(null)
}
