/*
 * Shows Conversation rows for a RealmSelectableAdapter. h inflates a row, wraps it in a
 * GroupAvatarViewHolder and attaches its tap and long-press listeners once. g fills that holder
 * for the item at a position. Selection is kept by conversation id in the base adapter, read
 * through isSelected and changed through toggleSelection, and each row's activated state mirrors
 * it. The theme is applied in g only when one is set, so while it is null the marks keep whatever
 * tint the reused view had.
 */
package app.ui.recycler

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.l_2
import app.avatar.AvatarColorPalette
import app.avatar.ComposeTheme
import app.avatar.DateFormatter
import app.intents.IntentLauncher
import app.list.RealmSelectableAdapter
import app.ui2.DispatchingClickListener
import app.util3.PhoneNumberMatcher
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.common.widget.GroupAvatarView
import com.belmerel.emoji.sms.common.widget.HVTextView
import com.google.android.gms.internal.measurement.o1_2
import model.Conversation

/**
 * The inbox's and the archive's list of conversations: each row shows the recipients' avatars,
 * the title, the last message and its date, and whether it is pinned or unread. A tap opens the
 * conversation (or, while some are selected, selects it); a long press selects it.
 */
class ContactListPresenter(
    private val colors: AvatarColorPalette,
    private val context: Context,
    private val dateFormatter: DateFormatter,
    @JvmField val intents: IntentLauncher,
    private val phoneNumberUtils: PhoneNumberMatcher
) : RealmSelectableAdapter() {

    /** The theme of the rows (ThemeUpdater sets it, and the rows shown are bound again). */
    var theme: ComposeTheme? = null
        set(value) {
            field = value
            d()
        }

    /** The native ad that the inbox shows with the list. */
    @JvmField
    var nativeAdView: View? = null

    /**
     * Listeners are attached here, once per view rather than in g, so a long press looks up the
     * holder's item when it happens, not the item first bound.
     */
    override fun h(parent: RecyclerView, viewType: Int): l_2 {
        val view = LayoutInflater.from(context).inflate(R.layout.conversation_list_item, parent, false)
        val holder = GroupAvatarViewHolder(view)
        view.setOnClickListener(DispatchingClickListener(this, holder, view, 4))
        view.setOnLongClickListener {
            (getItem(holder.d()) as Conversation?)?.let { conversation ->
                toggleSelection(conversation.id, true)
                // Activated is read back from the adapter after the toggle, so the highlight
                // changes at once without waiting for a rebind.
                view.isActivated = isSelected(conversation.id)
            }
            // Returning true consumes the long press, so no tap follows it, even when no
            // conversation was found.
            true
        }
        return holder
    }

    override fun g(holder: l_2, position: Int) {
        // When getItem gives null, g returns without touching the holder, so the row keeps what it
        // showed last.
        val conversation = getItem(position) as Conversation? ?: return
        // The cast holds because h is the only place holders are made, and it always makes a
        // GroupAvatarViewHolder.
        val binding = (holder as GroupAvatarViewHolder).binding
        // Set on every bind, both ways, because holders are reused: a row recycled from a selected
        // conversation would otherwise stay highlighted.
        holder.itemView.isActivated = isSelected(conversation.id)
        (binding.b as GroupAvatarView).setRecipients(conversation.recipients)
        val title = binding.f as HVTextView
        title.text = conversation.title
        // The style of the title's family (a row bound bold before shows a read conversation plain)
        title.typeface = Typeface.create(title.typeface, if (conversation.unread) Typeface.BOLD else Typeface.NORMAL)
        (binding.c as HVTextView).text = conversation.lastMessage?.let { dateFormatter.format(it.date) }
        (binding.e as HVTextView).text = conversation.draft.takeIf { it.isNotEmpty() } ?: conversation.lastMessage?.body
        o1_2.n0(binding.d as ImageView, conversation.pinned)
        o1_2.n0(binding.g as ImageView, conversation.unread)
        // The unread and pinned marks take the theme's colour.
        theme?.let { (binding.g as ImageView).setColorFilter(it.surfaceColor); (binding.d as ImageView).setColorFilter(it.surfaceColor) }
    }
}
