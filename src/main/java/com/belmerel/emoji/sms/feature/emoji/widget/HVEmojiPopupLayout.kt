/*
 * A frame that only holds its EmojiPresenter; popup is lateinit, so reading it before something
 * assigns it throws.
 */
package com.belmerel.emoji.sms.feature.emoji.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.emoji.anim.EmojiPresenter

/**
 * The emoji popup's layout: the content of a popup window (popup) shown over another view's window
 * once that view is attached (UiTaskRunner 5).
 */
class HVEmojiPopupLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    lateinit var popup: EmojiPresenter
}
