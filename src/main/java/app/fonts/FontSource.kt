package app.fonts

import android.content.Context
import android.provider.Telephony
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.l_2
import app.list.RealmSelectableAdapter
import app.util3.PhoneNumberMatcher
import com.belmerel.emoji.sms.R
import io.reactivex.subjects.PublishSubject
import io.realm.i0_2
import model.Conversation
import model.Message

/**
 * The composer's list of a thread's messages (its other name is messages.MessagesAdapter): each
 * message as a bubble, outgoing ones on the right with their delivery state. A click on a message
 * emits its id on clicks, or, while some are selected, toggles its selection.
 */
class FontSource(val context: Context, @JvmField val phoneNumberUtils: PhoneNumberMatcher) : RealmSelectableAdapter() {

    /**
     * The injectors' form (ComposeActivity's and HVReplyActivity's): the SIMs, colours, date
     * format, part renderers, number matcher and settings they hand in; the rows are drawn from the
     * context alone, and the others are not read yet.
     */
    constructor(subscriptionManager: Any?, context: Context, colors: Any?, dateFormatter: Any?, partRenderers: Any?,
                phoneNumberUtils: PhoneNumberMatcher, prefs: Any?) : this(context, phoneNumberUtils)

    class MessageHolder(view: LinearLayout) : l_2(view) {
        val body: TextView = view.findViewById<TextView>(R.id.body)!!
        val status: TextView = view.findViewById<TextView>(R.id.status)!!
    }

    @JvmField
    val clicks: PublishSubject<Long> = PublishSubject.create()

    /** The other name of clicks. */
    val messageEvents: PublishSubject<Long> get() = clicks

    /** The conversation's theme (ComposeThemeAction sets it). */
    var theme: app.avatar.ComposeTheme? = null

    /** The messages whose time and status show after a click. */
    @JvmField
    val expanded = HashMap<Long, Boolean>()

    /** The thread shown (FontMap finds its recipients by address). */
    var conversation: Conversation? = null

    /** The messages shown; the list follows their changes in the store. */
    @Suppress("UNCHECKED_CAST")
    var data: i0_2<Message>?
        get() = g as i0_2<Message>?
        set(value) = updateData(value)

    override fun h(parent: RecyclerView, viewType: Int): l_2 {
        val holder = MessageHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_message, parent, false) as LinearLayout)
        holder.itemView.setOnClickListener {
            val message = getItem(holder.adapterPosition) as Message? ?: return@setOnClickListener
            if (toggleSelection(message.id, false)) holder.itemView.isActivated = isSelected(message.id)
            else clicks.onNext(message.id)
        }
        holder.itemView.setOnLongClickListener {
            val message = getItem(holder.adapterPosition) as Message? ?: return@setOnLongClickListener false
            toggleSelection(message.id, true)
            holder.itemView.isActivated = isSelected(message.id)
            true
        }
        return holder
    }

    override fun g(holder: l_2, position: Int) {
        val message = getItem(position) as Message? ?: return
        holder as MessageHolder
        val outgoing = message.isOutgoing
        (holder.itemView as LinearLayout).gravity = if (outgoing) Gravity.END else Gravity.START
        holder.itemView.isActivated = isSelected(message.id)
        holder.body.text = message.text
        holder.body.setBackgroundColor(if (outgoing) 0xFFBBDEFB.toInt() else 0xFFE0E0E0.toInt())
        holder.status.text = if (outgoing) context.getString(statusOf(message)) else ""
        holder.status.visibility = if (outgoing) android.view.View.VISIBLE else android.view.View.GONE
    }

    fun clearSelection() = showSelectionClear()

    companion object {
        const val DEFAULT_TYPE = 0
        const val DEFAULT_VALUE = 0

        /** The words for a sent message's state: in the outbox, failed, delivered, or sent. */
        @JvmStatic
        fun statusOf(message: Message): Int = when {
            message.boxId == Telephony.Sms.MESSAGE_TYPE_FAILED || message.deliveryStatus == Telephony.Sms.STATUS_FAILED -> R.string.message_failed
            message.boxId == Telephony.Sms.MESSAGE_TYPE_OUTBOX || message.boxId == Telephony.Sms.MESSAGE_TYPE_QUEUED -> R.string.message_sending
            message.deliveryStatus == Telephony.Sms.STATUS_COMPLETE -> R.string.message_delivered
            else -> R.string.message_sent
        }
    }
}
