/*
 * An image view with no drawing logic of its own; imageViewStyler is lateinit, so reading it
 * before something assigns it throws.
 */
package com.belmerel.emoji.sms.feature.compose

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.avatar.ThemeBackgroundBinder

/** The conversation's background image; its styler draws the theme's background into it. */
class ComposeBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
    lateinit var imageViewStyler: ThemeBackgroundBinder
}
