/*
 * Styles itself once, at construction. Outside the layout editor the component's TextStyleApplier
 * applies the style along with the view's attrs, and in the editor SharedHelper does it from the
 * attrs.
 */
package com.belmerel.emoji.sms.common.widget

import ads.client.SharedHelper
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.avatar.TextStyleApplier
import com.google.gson.internal.p_2

/**
 * The app's text view: takes the theme's font, text colour and text size from its attributes
 * (app:textColor, app:textSize) and the settings, through the component's [TextStyleApplier].
 */
open class HVTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    lateinit var mediaTools: TextStyleApplier

    init {
        // mediaTools is set only outside the editor; in a preview it stays unset, and reading it
        // throws.
        if (!isInEditMode) {
            mediaTools = p_2.v().createMediaTools()
            mediaTools.applyStyle(this, attrs)
        } else {
            SharedHelper.applyTextStyle(this, attrs)
        }
    }
}
