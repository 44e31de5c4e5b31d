package app.ui3

import android.view.View
import android.view.ViewGroup
import app.recipients.EmojiAdapter
import com.belmerel.emoji.sms.feature.compose.editing.DetailedChipView
import model.Recipient

/**
 * The remove button of a recipient's details (kind 1, the one the code names): the recipient
 * leaves the chips and the details close.
 */
class ChipDeleteCallback(
    private val adapter: EmojiAdapter,
    private val item: Recipient,
    private val chip: DetailedChipView,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            else -> {
                adapter.items = adapter.items - item
                (chip.parent as ViewGroup?)?.removeView(chip)
            }
        }
    }
}
