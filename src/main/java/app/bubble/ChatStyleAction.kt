/*
 * Routes a callback by kind: kind 0 takes a Segment, stores its text as the fragment's style name
 * and restyles the chat view with it, while any other kind takes a BubbleColor and opens the
 * bubble or text color dialog for that slot.
 */
package app.bubble

import app.functions.OneArgFunction
import app.ui2.Segment
import com.belmerel.emoji.sms.common.widget.BubbleChatView
import kotlin.jvm.internal.Lambda

class ChatStyleAction(val owner: BubbleHost, val kind: Int) : Lambda<Any>(1),
    OneArgFunction {
    override fun invoke(p0: Any?): Any {
        if (kind == 0) {
            val item = p0 as Segment
            // The owner must be a BubbleSettingsFragment with its binding set, or the cast or the
            // !! throws.
            val binding = (owner as BubbleSettingsFragment)
            val style = item.text
            binding.styleName = style
            (binding.binding!!.chatView as BubbleChatView)
                .setStyleChatView(style)
        } else {
            val bubbleColor = p0 as BubbleColor
            val binding = (owner as BubbleSettingsFragment)
            when (bubbleColor) {
                BubbleColor.BUBBLE_RECEIVED_COLOR, BubbleColor.BUBBLE_SENT_COLOR -> {
                    binding.showChooseColorBubbleDialog()
                }

                BubbleColor.TEXT_RECEIVED_COLOR, BubbleColor.TEXT_SENT_COLOR -> {
                    binding.showColorChooseTextDialog()
                }

                else -> {}
            }
        }
        return Unit
    }
}
