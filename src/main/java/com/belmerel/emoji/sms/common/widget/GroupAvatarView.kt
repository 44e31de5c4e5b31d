/*
 * Holds two AvatarViews in a frame and lays them out again on each setRecipients call. With one
 * recipient or none, the first avatar fills the frame and the second is gone. With two or more,
 * both shrink to 28 dp: the second goes top-start and the first bottom-end.
 */
package com.belmerel.emoji.sms.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import model.Recipient

/**
 * The avatars of a conversation: one for a single contact, two overlapping for a group (the
 * first two recipients).
 */
class GroupAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val first = AvatarView(context)
    private val second = AvatarView(context)

    init {
        // The second avatar is added first, so the first is drawn on top where they overlap.
        addView(second)
        addView(first)
        // An empty list leaves both avatars empty and hides the second.
        setRecipients(emptyList())
    }

    fun setRecipients(recipients: List<Recipient>) {
        val group = recipients.size > 1
        first.setRecipient(recipients.getOrNull(0))
        second.setRecipient(recipients.getOrNull(1))
        second.visibility = if (group) VISIBLE else GONE
        val full = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        first.layoutParams = if (group) smaller(Gravity.BOTTOM or Gravity.END) else full
        second.layoutParams = smaller(Gravity.TOP or Gravity.START)
    }

    private fun smaller(gravity: Int): LayoutParams {
        // 28 dp in pixels, for example 84 px at density 3.
        val side = (resources.displayMetrics.density * 28).toInt()
        return LayoutParams(side, side, gravity)
    }
}
