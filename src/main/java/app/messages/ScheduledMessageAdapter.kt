/*
 * Binds scheduled messages from a selectable list adapter to row views. Each row shows the
 * message's recipients as avatars and as a comma-joined line, plus its formatted date, body and
 * attachment thumbnails. Holders are made in h, which gives each row its own photo adapter and a
 * click listener. Rows are filled in g, which reads the item at the bound position. All nested
 * attachment lists share one view pool, and events leave through clickSubject.
 */
package app.messages

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.O_2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.l_2
import app.avatar.DateFormatter
import app.fonts.FontMap
import app.lang.LazyHolder
import app.intents.ActionClickListener
import app.list.RealmSelectableAdapter
import app.list.ViewHolderBase
import model.Recipient as RecipientEntity
import model.ScheduledMessage as ScheduledMessageEntity
import app.repository.ContactProvider
import app.ui.handlers.UiStateHandler
import app.util3.PhoneNumberMatcher
import com.belmerel.emoji.sms.common.widget.GroupAvatarView
import com.belmerel.emoji.sms.common.widget.HVTextView
import io.reactivex.subjects.PublishSubject
import com.belmerel.emoji.sms.R

class ScheduledMessageAdapter(
    val context: Context,
    val contactProvider: ContactProvider,
    val dateFormatter: DateFormatter,
    @JvmField val phoneNumberUtils: PhoneNumberMatcher
) : RealmSelectableAdapter(), groups.GroupsViewModel {
    /** The contacts that O_2 16 lists by name (the recipients' names). */
    override val repository: Any? get() = contactProvider
    @JvmField val clickCallback = LazyHolder(O_2(16, this))
    val selectionTracker: FontMap = FontMap(this, 1)
    /**
     * One pool is handed to every row's attachment list in h, so thumbnail holders that scroll out
     * of one row can be reused by another instead of being inflated again.
     */
    val viewPool = RecyclerView.RecycledViewPool()
    /**
     * A PublishSubject passes events only to observers subscribed at that moment, and nothing is
     * replayed to later subscribers.
     */
    @JvmField val clickSubject: PublishSubject<Any> = PublishSubject.create()

    /** The contacts of the recipients by address: the other name of selectionTracker. */
    val contacts: FontMap get() = selectionTracker

    /**
     * Fills a row from the message at position. When getItem gives null, nothing is written, so
     * the holder keeps whatever the last bound message left in it.
     */
    override fun g(holder: l_2, position: Int) {
        val viewHolder = holder as ViewHolderBase
        val message = getItem(position) as ScheduledMessageEntity?
        if (message != null) {
            val binding = (viewHolder as ConversationHolder).binding
            val avatars = binding.avatars as GroupAvatarView
            // Each address becomes a recipient that carries only that address, and this is all the
            // avatar view receives.
            val recipients = message.recipients.map { RecipientEntity(address = it) }
            avatars.setRecipients(recipients)
            (binding.recipients as HVTextView).setText(
                message.recipients.joinToString(
                    ",",
                    transform = UiStateHandler(
                        14,
                        this
                    ) as (String) -> CharSequence
                )
            )
            (binding.date as HVTextView).setText(dateFormatter.formatTimestamp(message.date))
            (binding.body as HVTextView).setText(message.body)
            ((binding.attachments as RecyclerView).adapter as PhotoAdapter).setItems(
                message.attachments.map { Uri.parse(it) }
            )
            // The strip is hidden when the list is empty, so a message without attachments takes
            // no space. A message with two attachment URIs shows a strip of two thumbnails.
            val attachments: View = binding.attachments as RecyclerView
            attachments.visibility = if (message.attachments.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches rows itself. The photo
     * adapter is created once per holder here, so g only replaces its items.
     */
    override fun h(parent: RecyclerView, viewType: Int): l_2 {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.scheduled_message_list_item, parent, false)
        val holder = ConversationHolder(view)
        val binding = holder.binding
        (binding.attachments as RecyclerView).setAdapter(PhotoAdapter(context))
        (binding.attachments as RecyclerView).setRecycledViewPool(viewPool)
        // The listener covers the whole row and receives both this adapter and the holder.
        view.setOnClickListener(ActionClickListener(20, this, holder))
        return holder
    }
}
