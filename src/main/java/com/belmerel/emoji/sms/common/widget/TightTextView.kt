/*
 * Measures first as a normal text view. When the text wraps onto two or more lines, it measures
 * again with AT_MOST at the widest line's width plus padding, removing the empty space that
 * wrapping leaves beside the lines.
 */
package com.belmerel.emoji.sms.common.widget

import android.content.Context
import android.util.AttributeSet
import kotlin.math.ceil

/** A text view whose width shrinks to its longest line when the text wraps. */
open class TightTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HVTextView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val layout = layout ?: return
        // With no layout yet, or a single line that already fits tightly, the first measurement
        // stands.
        if (layout.lineCount < 2) return
        var widest = 0f
        for (line in 0 until layout.lineCount) {
            widest = maxOf(widest, layout.getLineWidth(line))
        }
        // ceil stops a fractional width from cutting off the last glyph. For example, a widest
        // line of 201.3 with 12 px padding on each side gives 202 + 24 = 226.
        val width = ceil(widest).toInt() + compoundPaddingLeft + compoundPaddingRight
        // The view only ever shrinks; a wider result keeps the first measurement.
        if (width < measuredWidth) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), heightMeasureSpec)
        }
    }
}
