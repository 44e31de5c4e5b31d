/*
 * On a click, the recipient is pushed to the adapter's chipDeleted subject first, and the chip is
 * then removed from its parent. A chip that has no parent is only reported.
 */
package app.ui3

import android.view.View
import android.view.ViewGroup
import app.recipients.EmojiAdapter
import com.belmerel.emoji.sms.feature.compose.editing.DetailedChipView
import model.Recipient

/**
 * The remove button of a recipient's details (kind 1, the one the code names): the recipient is
 * told as removed (the composer's chips leave it) and the details close.
 */
class ChipDeleteCallback(
    private val adapter: EmojiAdapter,
    private val item: Recipient,
    private val chip: DetailedChipView,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The when has only an else branch, so every kind runs it.
        when (kind) {
            else -> {
                adapter.chipDeleted.onNext(item)
                (chip.parent as ViewGroup?)?.removeView(chip)
            }
        }
    }
}
