/*
 * Sets its height from its width times the screen's height-to-width ratio, so the preview keeps
 * the phone's proportions whatever height the layout asks for.
 */
package com.belmerel.emoji.sms.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** A screenshot of a theme, shown at the shape of the phone's screen. */
class PreviewImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val metrics = resources.displayMetrics
        // For example, width 360 on a 1080×2340 screen gives 360*2340/1080 = 780, with integer
        // division rounding down. maxOf(..., 1) prevents a division by zero.
        val height = width * metrics.heightPixels / maxOf(metrics.widthPixels, 1)
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }
}
