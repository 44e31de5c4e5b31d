/*
 * Inflates the hsv_page layout into itself and adds no behaviour of its own.
 */
package com.belmerel.emoji.sms.common.widget.choosercolor

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.belmerel.emoji.sms.R

class HsvPage : FrameLayout {
    @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defAttr: Int = 0) : super(context, attrs, defAttr) {
        inflate(context, R.layout.hsv_page, this)
    }
}
