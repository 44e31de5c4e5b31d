/*
 * Handles taps on an emoji tile in one of two modes picked by index: index 0 copies the tile's
 * emoji text to the clipboard and shows a toast, and any other index toggles the emoji's
 * selection. The toggle path writes the new flag to shared preferences and redraws the tile
 * through the adapter. Then, when the adapter's item listener is an ItemWrapper, it saves or
 * removes the emoji in the repository reached through that wrapper's fragment presenter.
 */
package emoji.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.prefs.Preferences
import adapters.EmojiAdapter
import app.emoji.EmojiRepository as EmojiRepositoryImpl
import app.model.EmojiItem
import app.presenter2.ItemWrapper
import com.belmerel.emoji.sms.R

class EmojiItemClickListener(
    private val tile: EmojiViewHolder,
    private val viewgroup: EmojiAdapter,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(it: View) {
        when (index) {
            0 -> {
                // The holder reports NO_POSITION while detached or while a layout is pending, and
                // indexing items with it would fail.
                if (tile.position != RecyclerView.NO_POSITION) {
                    val model = viewgroup.items[tile.position] as EmojiItem
                    val context = viewgroup.context as Context
                    val text = model.getContentEmoji()
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("SMS", text))
                    with(viewgroup.context as Context) {
                        Toast.makeText(this, getString(R.string.sms_copied), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            else -> {
                if (tile.position != RecyclerView.NO_POSITION) {
                    (viewgroup.items[tile.position] as EmojiItem?)?.let {
                        val select = !it.selected
                        Preferences.emojiSelected(viewgroup.sharedPreferences, it.getItemId().toLong()).set(select)
                        viewgroup.notifyItemChanged(tile.position)
                        (viewgroup.itemListener as ItemWrapper?)?.let { wrapper ->
                            tile.position
                            (wrapper.fragment.presenter.repository as EmojiRepositoryImpl).apply {
                                // Reads selected again after the preference write: false saves the
                                // whole item, true removes it by id.
                                if (!it.selected) saveEmoji(it) else removeEmoji(it.getItemId())
                            }
                        }
                    }
                }
            }
        }
    }

}
