/*
 * Looks up the system's status_bar_height dimension on every measure and uses it as the height,
 * with the width taken from the parent's spec.
 */
package com.belmerel.emoji.sms.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** An empty view as high as the system status bar, to keep content below it. */
class StatusBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // getIdentifier returns 0 when the dimension doesn't exist; the height is then 0 and the
        // view takes no room.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) resources.getDimensionPixelSize(id) else 0
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }
}
