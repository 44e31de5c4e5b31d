/*
 * Fills search result rows in the list: each SearchResult sets a row's group avatar, title, last
 * message body with its formatted date, and the match count. The row's view and its click listener
 * are made once per holder; binding only changes the texts and the avatar.
 */
package app.search

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.l_2
import android.support.v4.media.n_2
import app.avatar.AvatarColorPalette
import app.avatar.DateFormatter
import app.intents.ActionClickListener
import app.intents.IntentLauncher
import app.list.DiffBaseAdapter
import app.main.GroupItemViewHolder
import app.mapping.SearchResult
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.common.widget.GroupAvatarView
import com.belmerel.emoji.sms.common.widget.HVTextView

/**
 * The search's results: each conversation found, with the number of its messages that hold the
 * query. A tap opens the conversation at those messages.
 */
class EmojiAdapter(
    private val colors: AvatarColorPalette,
    private val context: Context,
    private val dateFormatter: DateFormatter,
    @JvmField val navigator: IntentLauncher
) : DiffBaseAdapter() {

    /**
     * The row is inflated without being attached to parent, since the RecyclerView attaches it;
     * the listener is set here so that rebinding a recycled row does not add another.
     */
    override fun h(parent: RecyclerView, viewType: Int): l_2 {
        val holder = GroupItemViewHolder(LayoutInflater.from(context).inflate(R.layout.search_list_item, parent, false))
        holder.itemView.setOnClickListener(ActionClickListener(19, this, holder))
        return holder
    }

    /**
     * A conversation with no last message gets empty body and date texts, and a match count of 0
     * or less leaves the count text empty.
     */
    override fun g(holder: l_2, position: Int) {
        val result = items[position] as SearchResult
        val binding = (holder as GroupItemViewHolder).binding
        (binding.b as GroupAvatarView).setRecipients(result.conversation.recipients)
        (binding.c as HVTextView).text = result.conversation.title
        (binding.f as HVTextView).text = result.conversation.lastMessage?.body
        (binding.g as HVTextView).text = result.conversation.lastMessage?.let { dateFormatter.format(it.date) }
        (binding.h as HVTextView).text = result.matchCount.takeIf { it > 0 }?.toString()
    }

    /**
     * Two results are the same row when their conversations' ids match, whatever their match
     * counts.
     */
    override fun isSameItem(oldItem: Any?, newItem: Any?): Boolean =
        (oldItem as SearchResult).conversation.id == (newItem as SearchResult).conversation.id
}
