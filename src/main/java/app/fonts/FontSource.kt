package app.fonts

import android.content.Context
import android.provider.Telephony
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belmerel.emoji.sms.R
import io.reactivex.subjects.PublishSubject
import io.realm.O_2
import io.realm.i0_2
import model.Message

/**
 * The composer's list of a thread's messages (its other name is messages.MessagesAdapter): each
 * message as a bubble, outgoing ones on the right with their delivery state. A click on a message
 * emits its id on clicks, or, while some are selected, toggles its selection.
 */
class FontSource(val context: Context) : RecyclerView.Adapter<FontSource.MessageHolder>() {

    /**
     * The injectors' form (ComposeActivity's and HVReplyActivity's): the SIMs, colours, date
     * format, part renderers, number matcher and settings they hand in; the rows are drawn from the
     * context alone, and these are not read yet.
     */
    constructor(subscriptionManager: Any?, context: Context, colors: Any?, dateFormatter: Any?, partRenderers: Any?,
                phoneNumberUtils: Any?, prefs: Any?) : this(context)

    class MessageHolder(view: LinearLayout) : RecyclerView.ViewHolder(view) {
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

    private val selection = LinkedHashSet<Long>()
    private val changed = O_2 { notifyDataSetChanged() }

    /** The messages shown; the list follows their changes in the store. */
    var data: i0_2<Message>? = null
        set(value) {
            if (field === value) return
            field?.removeChangeListener(changed)
            field = value
            value?.addChangeListener(changed)
            notifyDataSetChanged()
        }

    fun getItem(position: Int): Message? = data?.getOrNull(position)

    override fun getItemCount(): Int = data?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageHolder {
        val holder = MessageHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_message, parent, false) as LinearLayout)
        holder.itemView.setOnClickListener {
            val message = getItem(holder.adapterPosition) ?: return@setOnClickListener
            if (toggleSelection(message.id, false)) holder.itemView.isActivated = isSelected(message.id)
            else clicks.onNext(message.id)
        }
        holder.itemView.setOnLongClickListener {
            val message = getItem(holder.adapterPosition) ?: return@setOnLongClickListener false
            toggleSelection(message.id, true)
            holder.itemView.isActivated = isSelected(message.id)
            true
        }
        return holder
    }

    override fun onBindViewHolder(holder: MessageHolder, position: Int) {
        val message = getItem(position) ?: return
        val outgoing = message.isOutgoing
        (holder.itemView as LinearLayout).gravity = if (outgoing) Gravity.END else Gravity.START
        holder.itemView.isActivated = isSelected(message.id)
        holder.body.text = message.text
        holder.body.setBackgroundColor(if (outgoing) 0xFFBBDEFB.toInt() else 0xFFE0E0E0.toInt())
        holder.status.text = if (outgoing) context.getString(statusOf(message)) else ""
        holder.status.visibility = if (outgoing) android.view.View.VISIBLE else android.view.View.GONE
    }

    /**
     * Toggles the message's selection when force is set or a selection is under way; gives
     * whether it did.
     */
    fun toggleSelection(id: Long, force: Boolean): Boolean {
        if (!force && selection.isEmpty()) return false
        if (!selection.remove(id)) selection.add(id)
        return true
    }

    fun isSelected(id: Long): Boolean = id in selection

    /** notifyItemChanged in its shrunk form (a clicked row shows or hides its time). */
    fun e(position: Int) = notifyItemChanged(position)

    fun clearSelection() {
        selection.clear()
        notifyDataSetChanged()
    }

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
