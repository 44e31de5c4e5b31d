/*
 * A ViewPager that neither intercepts nor handles touches, so pages change only through
 * setCurrentItem, and that can cap its height at a size read from its styled attributes.
 */
package com.belmerel.emoji.sms.common.widget.choosercolor

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.belmerel.emoji.sms.R

class SwipeDisabledViewPager : ViewPager {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SwipeDisabledViewPager)
        val edgeSize = a.getDimensionPixelSize(0, 0)
        edgeThresholdPx = edgeSize // can be 0
        a.recycle()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val edge = edgeThresholdPx
        // Applies only when height is not exact and the cap lies between 1 and the offered size:
        // AT_MOST 500 with a cap of 300 measures with AT_MOST 300, while a cap of 0 leaves the
        // spec unchanged.
        if (mode != MeasureSpec.EXACTLY && edge in 1..height) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(edge, mode))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    private val edgeThresholdPx: Int
}
