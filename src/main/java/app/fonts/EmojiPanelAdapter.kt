/*
 * A two-type RecyclerView adapter over a mixed list. EmojiCategory items become category rows, and
 * every other item is treated as an EmojiItem. Both row kinds inflate the platform's one-line list
 * item, and each row gets an ActionClickListener whose code (6 or 10) picks how a tap is handled.
 * Binding only sets the row's TextView text.
 */
package app.fonts

import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.l_2
import app.emoji.EmojiCategory
import app.emoji.EmojiItemViewHolder
import app.emojiset.AppEmoji
import app.intents.ActionClickListener
import app.list.DiffBaseAdapter
import app.model.EmojiItem
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The emoji panel's list: category headings followed by their emoji. A tap on either emits it on
 * clicks (ActionClickListener 6 for a category, 10 for an emoji).
 */
class EmojiPanelAdapter : DiffBaseAdapter() {
    @JvmField
    val clicks: Subject<Any> = PublishSubject.create()

    /**
     * Any non-category item is typed EMOJI, so g() casts it to EmojiItem and throws if it is
     * anything else.
     */
    override fun c(position: Int): Int = if (items[position] is EmojiCategory) CATEGORY else EMOJI

    override fun h(parent: RecyclerView, viewType: Int): l_2 {
        // The root of simple_list_item_1 is a TextView, which is what lets g() cast itemView
        // straight to one.
        val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        return if (viewType == CATEGORY) {
            EmojiCategoryViewHolder(view).also { view.setOnClickListener(ActionClickListener(6, this, it)) }
        } else {
            EmojiItemViewHolder(view).also { view.setOnClickListener(ActionClickListener(10, this, it)) }
        }
    }

    override fun g(holder: l_2, position: Int) {
        val item = items[position]
        // A category shows as its first emoji.
        (holder.itemView as TextView).text = if (item is EmojiCategory) (item.emojis.firstOrNull() as? AppEmoji)?.unicode ?: ""
            else (item as EmojiItem).getContentEmoji()
    }

    companion object {
        const val CATEGORY = 0
        const val EMOJI = 1
    }
}
