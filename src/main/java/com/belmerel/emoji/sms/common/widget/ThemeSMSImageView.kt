/*
 * Tints its drawable once, at construction, with the palette's getTextColor(null). This is skipped
 * in the layout editor, which has no component, and nothing here tints it again afterwards.
 */
package com.belmerel.emoji.sms.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.avatar.AvatarColorPalette
import com.google.gson.internal.p_2

/** An icon in the theme colour (from the settings, through the component). */
class ThemeSMSImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
    init {
        if (!isInEditMode) {
            val colors = p_2.v().preferencesProvider.get() as AvatarColorPalette
            setColorFilter(colors.getTextColor(null))
        }
    }
}
