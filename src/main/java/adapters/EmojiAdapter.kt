/*
 * Binds emoji store items to rows and keeps each star in step with that emoji's stored selection
 * preference. setItems replaces the list and redraws every row. Clicks on a row or its star go to
 * an EmojiItemClickListener built once per holder with this adapter and kind 0 or 1. d drops the
 * page listener when the page is destroyed.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.avatar.AvatarColorPalette
import app.model.EmojiItem
import app.prefs.Preferences
import app.presenter2.ItemWrapper
import com.belmerel.emoji.sms.R
import emoji.adapter.EmojiItemClickListener
import emoji.adapter.EmojiViewHolder

/**
 * The emoji store page's list: each emoji with its name and its star, lit while the emoji is
 * chosen for the emoji panel. A row tap copies the emoji; a star tap chooses it or not.
 */
class EmojiAdapter(val context: Context, val colors: AvatarColorPalette, val sharedPreferences: Preferences) :
    RecyclerView.Adapter<EmojiViewHolder>() {

    /**
     * Held as Any? but cast to EmojiItem on bind, so every element must be a non-null EmojiItem.
     */
    var items: List<Any?> = emptyList()
        private set

    /** The page that hears of a chosen emoji; null once the page is gone. */
    var itemListener: ItemWrapper? = null

    fun setItems(list: List<Any?>) {
        items = list
        // The whole list is redrawn, since no diff against the old list is made.
        notifyDataSetChanged()
    }

    /** Lets go of the page as it is destroyed. */
    fun d() {
        itemListener = null
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_emoji_store, parent, false)
        val holder = EmojiViewHolder(view)
        holder.name.setTextColor(colors.getTextColor(null))
        // Listeners are set once per created holder rather than on each bind; they get the holder
        // and this adapter, not an item.
        view.setOnClickListener(EmojiItemClickListener(holder, this, 0))
        holder.star.setOnClickListener(EmojiItemClickListener(holder, this, 1))
        return holder
    }

    override fun onBindViewHolder(holder: EmojiViewHolder, position: Int) {
        val item = items[position] as EmojiItem
        // The star shows the stored choice, which the star's click reads as the item's old value.
        item.selected = Preferences.emojiSelected(sharedPreferences, item.getItemId().toLong()).get() as Boolean
        holder.emoji.text = item.getContentEmoji()
        holder.name.text = item.getName()
        holder.star.isActivated = item.selected
    }
}
