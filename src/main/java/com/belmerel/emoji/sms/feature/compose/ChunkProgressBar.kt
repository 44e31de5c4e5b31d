/*
 * A horizontal ProgressBar whose setChunkColor tints the filled part one colour through
 * progressTintList. @JvmOverloads gives the one- and two-argument constructors needed for creating
 * it in code and inflating it from layout XML.
 */
package com.belmerel.emoji.sms.feature.compose

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ProgressBar

/** The composer's progress bar (the message's length in parts), drawn in one chunk colour. */
class ChunkProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {
    fun setChunkColor(color: Int) {
        progressTintList = ColorStateList.valueOf(color)
    }
}
