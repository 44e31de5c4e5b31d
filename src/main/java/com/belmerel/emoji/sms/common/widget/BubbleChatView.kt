/*
 * Stacks two ChatView bubbles, the received one at the start and the sent one at the end, each
 * with the same margin on all four sides. Each setter passes one bubble-settings choice to the
 * side it concerns, while the style and the font go to both.
 */
package com.belmerel.emoji.sms.common.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.belmerel.emoji.sms.R

/**
 * The bubble settings' preview: a received and a sent message in the chosen bubble style,
 * colours and font.
 */
class BubbleChatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val received = ChatView(context)
    private val sent = ChatView(context)

    init {
        orientation = VERTICAL
        val margin = resources.getDimensionPixelSize(R.dimen.pad)
        received.setText(R.string.bubble_preview_received)
        received.setIsSend(false)
        sent.setText(R.string.bubble_preview_sent)
        sent.setIsSend(true)
        // the sent bubble's text colour and padding are those of its side
        sent.setTextColor()
        // Applies again the style name that the sent bubble's chatDraw already holds, before any
        // setStyleChatView call.
        sent.setStyleBubble(sent.chatDraw.styleName)
        addView(received, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.START
            setMargins(margin, margin, margin, margin)
        })
        addView(sent, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.END
            setMargins(margin, margin, margin, margin)
        })
    }

    fun setStyleChatView(style: String) {
        received.setStyleBubble(style)
        sent.setStyleBubble(style)
        // Both bubbles are laid out again, so their measured sizes are recomputed for the new
        // style.
        received.requestLayout()
        sent.requestLayout()
    }

    fun setBubbleReceivedColor(colors: IntArray) {
        received.setUpGradientReceivedBubble(colors)
    }

    fun setBubbleSentColor(colors: IntArray) {
        sent.setUpGradientSentBubble(colors)
    }

    fun setTextReceivedColor(color: Int) {
        received.setTextColorReceived(color)
    }

    fun setTextSentColor(color: Int) {
        sent.setTextColorSent(color)
    }

    fun setTypefaceView(typeface: Typeface?) {
        // Applies one typeface to both bubbles, keeping the preview's two sides in the same font.
        received.typeface = typeface
        sent.typeface = typeface
    }
}
