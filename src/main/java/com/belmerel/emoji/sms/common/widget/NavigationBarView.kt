/*
 * Measures its width from the parent's spec and its height from StatusBarHelper's navigation-bar
 * height, reserving that bar's room in a layout.
 */
package com.belmerel.emoji.sms.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.avatar.StatusBarHelper

/** An empty view as high as the system navigation bar, to keep content above it. */
class NavigationBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height spec is ignored, so a parent can neither stretch nor shrink the view.
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), StatusBarHelper.getNavigationBarHeight(context))
    }
}
