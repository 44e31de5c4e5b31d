/*
 * Binds emoji rows from the adapter's items: h inflates a row and wires its click listener, and g
 * writes the emoji and its name into the row's two text views.
 */
package app.presenter

import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.l_2
import app.intents.ActionClickListener
import app.list.DiffBaseAdapter
import app.ui.TwoTextHolder
import com.belmerel.emoji.sms.R
import model.EmojiEntity

/**
 * A list of emoji, each with its name: a tap hands the emoji to the callback (ActionClickListener
 * 18; an EmojiPickedCallback puts it into the composer's message).
 */
class ConversationListPresenter : DiffBaseAdapter() {
    @JvmField
    var callback: Any? = null

    /**
     * Returns null for a position outside items instead of throwing.
     */
    fun getItem(position: Int): Any? = items.getOrNull(position)

    override fun h(parent: RecyclerView, viewType: Int): l_2 {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.emoji_text_item, parent, false)
        val holder = TwoTextHolder(view)
        // The listener is attached once, when the holder is made, not on each bind.
        view.setOnClickListener(ActionClickListener(18, this, holder))
        return holder
    }

    override fun g(holder: l_2, position: Int) {
        // Every item must be an EmojiEntity, or this cast throws.
        val emoji = items[position] as EmojiEntity
        val binding = (holder as TwoTextHolder).binding
        (binding.tertiary as TextView).text = emoji.contentEmoji
        (binding.extra as TextView).text = emoji.nameEmoji
    }
}
