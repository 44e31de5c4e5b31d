/*
 * Binds each Message of a thread to a row whose layout depends on direction, with a nested
 * PartsAdapter per row for its attachments. g() looks at the previous and next messages to decide
 * the time, SIM, name, avatar and status flags and the bubble's place in its group. canGroup is
 * the single rule behind every one of those neighbour checks. Every renderer's click stream is
 * forwarded into partClicks. Setting data refreshes the SIM list before the rows are rebuilt.
 * applyTheme notices a new theme by identity.
 */
package app.fonts

import android.content.Context
import android.graphics.drawable.Drawable
import android.provider.Telephony
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.f_2
import androidx.recyclerview.widget.l_2
import app.avatar.AvatarColorPalette
import app.avatar.ComposeTheme
import app.avatar.DateFormatter
import app.chat.render.AudioMessageRenderer
import app.chat.render.BubbleImageHolder
import app.chat.render.FileMessageRenderer
import app.chat.render.MediaTextHolder
import app.chat.render.MessageRenderer
import app.chat.render.TextMediaHolder
import app.intents.ActionClickListener
import app.list.RealmSelectableAdapter
import app.list.ViewHolderBase
import app.prefs.Preferences
import app.subscription.Subscription
import app.subscription.SubscriptionManagerWrapper
import app.touch.LongClickFlagSetter
import app.touch.TouchDispatcher
import app.ui2.GroupPosition
import app.util3.PhoneNumberMatcher
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.common.widget.AvatarView
import com.belmerel.emoji.sms.common.widget.ChatView
import com.belmerel.emoji.sms.common.widget.HVTextView
import com.google.android.gms.internal.measurement.o1_2
import databinding.ChatItemBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.realm.i0_2
import kotlin.jvm.internal.Ref
import model.Conversation
import model.Message
import model.MmsPart
import model.Recipient
import java.util.concurrent.TimeUnit

/**
 * The composer's list of a thread's messages (its other name is messages.MessagesAdapter): a
 * received message as a ChatViewHolder row (avatar, name), a sent one as a ChatProgressViewHolder
 * row (the progress while it is sent, its delivery state); in each, the message's parts drawn by
 * the part renderers and its text in a ChatView bubble of the conversation's theme. A tap
 * (ActionClickListener 8 and 7) emits the message's id on clicks and shows or hides its time, or,
 * while some are selected, toggles its selection; a long press selects it.
 */
class FontSource(
    @JvmField val subscriptionManager: SubscriptionManagerWrapper,
    val context: Context,
    @JvmField val colors: AvatarColorPalette,
    @JvmField val dateFormatter: DateFormatter,
    /** Each get() gives new part renderers for one row (the palette first, then the renderers). */
    @JvmField val partRenderers: javax.inject.Provider<*>,
    @JvmField val phoneNumberUtils: PhoneNumberMatcher,
    @JvmField val prefs: Preferences
) : RealmSelectableAdapter() {

    @JvmField
    val clicks: PublishSubject<Long> = PublishSubject.create()

    /** The other name of clicks. */
    val messageEvents: PublishSubject<Long> get() = clicks

    /** The id of a part tapped in its renderer. */
    @JvmField
    val partClicks: PublishSubject<Long> = PublishSubject.create()

    /** The conversation's theme (the screen sets it); the rows are drawn again in it. */
    var theme: ComposeTheme = ComposeTheme(colors, null)
        set(value) {
            field = value
            d()
        }

    /** The messages whose time shows (true) or hides (false) after a tap. */
    @JvmField
    val expanded = HashMap<Long, Boolean>()

    /** The thread shown (contactCache finds its recipients by address). */
    var conversation: Conversation? = null

    /** The senders of the thread's messages, by address. */
    @JvmField
    val contactCache = FontMap(this, 0)

    /**
     * The SIMs active when data was last set; g() reads this list instead of calling
     * subscriptionManager for every row.
     */
    private var subscriptions: List<Subscription> = listOf()

    /** The messages shown; the list follows their changes in the store. */
    @Suppress("UNCHECKED_CAST")
    var data: i0_2<Message>?
        get() = g as i0_2<Message>?
        set(value) {
            // Refreshed before updateData, so the rows bound from the new data already see the
            // current SIMs.
            subscriptions = subscriptionManager.activeSubscriptions()
            updateData(value)
        }

    /**
     * A null item counts as received and gets DEFAULT_TYPE.
     */
    override fun c(position: Int): Int = if ((getItem(position) as Message?)?.isOutgoing == true) VIEW_TYPE_SENT else DEFAULT_TYPE

    override fun h(parent: RecyclerView, viewType: Int): l_2 {
        val sent = viewType == VIEW_TYPE_SENT
        val view = LayoutInflater.from(parent.context).inflate(if (sent) R.layout.chat_item_sent else R.layout.chat_item_received, parent, false)
        // The holder class follows the view type; bindingOf depends on this pairing, since it
        // casts any holder that is not a ChatViewHolder to ChatProgressViewHolder.
        val holder: ViewHolderBase = if (sent) ChatProgressViewHolder(view) else ChatViewHolder(view)
        val binding = bindingOf(holder)
        // The parts live in a RecyclerView of their own inside the row, laid out vertically. Its
        // PartsAdapter is built once here per holder and is rebound in g() on every reuse.
        val parts = binding.content as RecyclerView
        parts.layoutManager = LinearLayoutManager(parent.context)
        parts.adapter = PartsAdapter(partRenderers.get() as List<*>)
        // The bubble's text hands its touches to the row: a tap on it is the row's, a long press
        // selects the message (and is not taken as a tap when the finger lifts)
        val longClick = Ref.BooleanRef()
        // The same BooleanRef goes to both listeners, which is how the touch listener learns that
        // a long press happened.
        binding.bubble.setOnLongClickListener(LongClickFlagSetter(longClick))
        binding.bubble.setOnTouchListener(TouchDispatcher(view, longClick, 0))
        view.setOnClickListener(ActionClickListener(if (sent) 7 else 8, this, holder))
        // Returns true to consume the long press, and the activated state is set from isSelected
        // after toggleSelection has run.
        view.setOnLongClickListener {
            (getItem(holder.d()) as Message?)?.let { message ->
                toggleSelection(message.id, true)
                view.isActivated = isSelected(message.id)
            }
            true
        }
        return holder
    }

    override fun g(holder: l_2, position: Int) {
        // A null item leaves the recycled row with its previous contents.
        val message = getItem(position) as Message? ?: return
        // previous and next are null at the list's ends, and canGroup returns false for null, so
        // an end message never groups on that side.
        val previous = if (position == 0) null else getItem(position - 1) as Message?
        val next = if (position == a() - 1) null else getItem(position + 1) as Message?
        val binding = bindingOf(holder)
        val outgoing = message.isOutgoing
        // Set on every bind, so a recycled row never keeps another message's highlight.
        holder.itemView.isActivated = isSelected(message.id)

        // The time shows after a pause in the conversation, or as a tap asks; the SIM, where the
        // phone has several, when it is another than the previous message's
        val subscription = subscriptions.find { it.info.subscriptionId == message.subId }
        // True only with two or more SIMs, a known SIM, and a subId that differs from the previous
        // message's. For the first message, previous?.subId is null, so any known SIM counts as a
        // change.
        val otherSim = subscriptions.size > 1 && subscription != null && message.subId != previous?.subId
        val date = binding.time as HVTextView
        // With two SIMs and a message on slot index 1, the text is the formatted date followed by
        // "· SIM 2", because the slot index starts at 0.
        date.text = if (subscription == null || subscriptions.size < 2) dateFormatter.format(message.date)
        else "${dateFormatter.format(message.date)} · SIM ${subscription.info.simSlotIndex + 1}"
        // A tap's entry in expanded wins. Otherwise the flag is true on a SIM change, at the first
        // message, or after a gap of at least 10 minutes: 12:00 then 12:10 gives true, 12:00 then
        // 12:09 gives false.
        o1_2.n0(date, expanded[message.id] ?: (otherSim || previous == null
                || message.date - previous.date >= TimeUnit.MINUTES.toMillis(TIMESTAMP_THRESHOLD)))
        // The icon's flag needs both a SIM change and the time view's visibility being VISIBLE as
        // it stands at this line.
        o1_2.n0(binding.icon, otherSim && date.visibility == View.VISIBLE)

        // The sender, in a group conversation: the name over a run of messages, the avatar under it
        val group = (conversation?.recipients?.size ?: 0) > 1
        // Sent messages skip the lookup. For received ones, when the cache yields no Recipient,
        // the raw address stands in as the name.
        val sender = if (outgoing) null else contactCache[message.address] as Recipient?
        (binding.name as HVTextView).text = sender?.displayName ?: message.address
        // The name flag is true only for a received message in a group that starts a run, meaning
        // it cannot group with the previous message.
        o1_2.n0(binding.name, !outgoing && group && !canGroup(previous, message))
        (binding.avatar as AvatarView?)?.let { avatar ->
            avatar.setRecipient(sender)
            // INVISIBLE keeps the avatar's space, so the bubbles of a run stay aligned; only the
            // last message of a run, which cannot group with the next, gets VISIBLE.
            avatar.visibility = if (canGroup(message, next)) View.INVISIBLE else View.VISIBLE
        }

        // A sent message's state: the progress while it goes, then sent, delivered or failed
        val sending = message.boxId == Telephony.Sms.MESSAGE_TYPE_OUTBOX || message.boxId == Telephony.Sms.MESSAGE_TYPE_QUEUED
        // Both views are nullable in the binding; when one is absent, that line does nothing.
        binding.progress?.let { o1_2.n0(it, sending) }
        binding.progressImage?.let { o1_2.n0(it, sending) }
        val status = binding.message as HVTextView
        // Received rows get an empty status text.
        status.text = if (outgoing) context.getString(statusOf(message)) else ""
        // For a sent message, the flag is true when a tap expanded it, when it is the last
        // message, or whenever its state is not plain sent. So a failed message in the middle
        // still gets true, while an ordinary sent one does not.
        o1_2.n0(status, outgoing && (expanded[message.id] == true || next == null || statusOf(message) != R.string.message_sent))

        // The text, in the theme's bubble, grouped with the messages before and after
        val bubble = binding.bubble as ChatView
        val text = message.text
        bubble.text = text
        // A message with blank text, such as attachments only, gets a false flag for its bubble.
        o1_2.n0(bubble, text.isNotBlank())
        val grouped = canGroup(previous, message)
        val groupedNext = canGroup(message, next)
        // Three messages from the same side, each less than 2 minutes after the last, give FIRST,
        // MIDDLE and END; a message that groups with neither neighbour gets FA.
        bubble.setPositionAndSend(when {
            !grouped && groupedNext -> GroupPosition.FIRST
            grouped && groupedNext -> GroupPosition.MIDDLE
            grouped -> GroupPosition.END
            else -> GroupPosition.FA
        }, outgoing)
        applyTheme(bubble, outgoing)

        // The parts, each in its renderer
        val parts = binding.content as RecyclerView
        val adapter = parts.adapter as PartsAdapter
        // The third argument says whether something follows the parts, either a grouped next
        // message or this message's own text, so the last part can join what comes after.
        adapter.bind(message, grouped, groupedNext || text.isNotBlank(), theme)
        // The flag is true only when at least one part survived the renderer filter in bind.
        o1_2.n0(parts, adapter.a() > 0)
    }

    /** The bubble's style, gradients and text colours from the theme, once for each theme. */
    private fun applyTheme(bubble: ChatView, outgoing: Boolean) {
        val draw = bubble.chatDraw
        // scrimColor holds the bubble style's name as a String; the cast throws if the theme
        // stores anything else there.
        val style = theme.scrimColor.value as String
        // This is an identity check. The gradients and text colours are redone only when this
        // bubble last saw a different theme object, so a new object with equal content still
        // triggers them.
        if (draw.style !== theme) {
            draw.style = theme
            bubble.setUpGradientSentBubble(theme.onSurfaceColor.value as IntArray)
            bubble.setUpGradientReceivedBubble(theme.dividerColor.value as IntArray)
            bubble.setTextColorSent((theme.linkColor.value as Number).toInt())
            bubble.setTextColorReceived((theme.onSecondaryColor.value as Number).toInt())
        }
        // A nine-patch style draws the theme's sent or received picture behind the text
        if (style == "STYLE_THUMB_NINE") bubble.background = (if (outgoing) theme.highlightColor else theme.shadowColor).value as Drawable?
        bubble.applyBubbleStyle(style)
        bubble.setTextColor()
        bubble.requestLayout()
    }

    fun clearSelection() = showSelectionClear()

    /**
     * A message's parts that a renderer draws (the text parts are the bubble's), each in the first
     * renderer that takes it; a tap on one emits its id on partClicks.
     */
    inner class PartsAdapter(renderers: List<*>) : f_2() {
        // Only MessageRenderer entries are kept, and their order matters: a part's view type is
        // the index of the first renderer that supports it.
        private val renderers = renderers.filterIsInstance<MessageRenderer>()
        private var parts = listOf<MmsPart>()
        private lateinit var message: Message
        private var groupedPrevious = false
        private var groupedNext = false

        init {
            // Subscribed once, at construction, for the life of this adapter; every renderer's
            // clicks flow into the outer partClicks.
            this.renderers.forEach { renderer ->
                @Suppress("UNCHECKED_CAST")
                (renderer.subject as Observable<Long>).subscribe(partClicks::onNext)
            }
        }

        // Until the first bind, parts is empty, so the list has no rows and the lateinit message
        // is never read too early.
        fun bind(message: Message, groupedPrevious: Boolean, groupedNext: Boolean, theme: ComposeTheme) {
            this.message = message
            this.groupedPrevious = groupedPrevious
            this.groupedNext = groupedNext
            renderers.forEach { it.setTheme(theme) }
            // Parts that no renderer supports are dropped here, which keeps c() from returning −1
            // for any part that stays in the list.
            parts = message.parts.filter { part -> renderers.any { it.isSupported(part) } }
            d()
        }

        override fun a(): Int = parts.size

        // With three renderers where only the third supports a part, that part gets type 2, and
        // h() inflates renderers[2]'s layout.
        override fun c(position: Int): Int = renderers.indexOfFirst { it.isSupported(parts[position]) }

        override fun h(parent: RecyclerView, viewType: Int): l_2 {
            val renderer = renderers[viewType]
            val view = LayoutInflater.from(parent.context).inflate(renderer.viewType, parent, false)
            // The holder class follows the renderer's type; any renderer not matched above gets a
            // BubbleImageHolder.
            return when (renderer) {
                is AudioMessageRenderer -> app.chat.render.ChatViewHolder(view)
                is FileMessageRenderer -> MediaTextHolder(view)
                is app.chat.render.TextMessageRenderer -> TextMediaHolder(view)
                else -> BubbleImageHolder(view)
            }
        }

        override fun g(holder: l_2, position: Int) {
            // A part joins above when it is not the first part or the message grouped with the
            // previous one, and joins below when it is not the last part or something follows. Two
            // parts with no neighbours and no text get (false, true) and (true, false).
            renderers[c(position)].bind(holder as ViewHolderBase, parts[position], message,
                position > 0 || groupedPrevious, position < parts.size - 1 || groupedNext)
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0
        const val DEFAULT_VALUE = 0

        /** The view type of a sent message's row (a received one's is DEFAULT_TYPE). */
        const val VIEW_TYPE_SENT = 1

        /** Minutes between two messages after which the later one shows its time. */
        const val TIMESTAMP_THRESHOLD = 10L

        /** Messages closer than this, from the same sender, stand as one group of bubbles. */
        private val GROUP_WINDOW = TimeUnit.MINUTES.toMillis(2)

        /**
         * Only the two holder types that h() creates may reach here; anything else fails the cast.
         */
        private fun bindingOf(holder: l_2): ChatItemBinding =
            if (holder is ChatViewHolder) holder.binding else (holder as ChatProgressViewHolder).binding

        /** Whether the two messages, one after the other, go in one group of bubbles. */
        private fun canGroup(first: Message?, second: Message?): Boolean =
            first != null && second != null && first.isOutgoing == second.isOutgoing && first.address == second.address
                && first.subId == second.subId && Math.abs(second.date - first.date) < GROUP_WINDOW

        /** The words for a sent message's state: in the outbox, failed, delivered, or sent. */
        @JvmStatic
        fun statusOf(message: Message): Int = when {
            // Failure is tested first, so a message in the failed box, or with a failed delivery
            // status, reads failed whatever its other fields say.
            message.boxId == Telephony.Sms.MESSAGE_TYPE_FAILED || message.deliveryStatus == Telephony.Sms.STATUS_FAILED -> R.string.message_failed
            // Tested before delivery, so a message in the outbox or queue never reads delivered.
            message.boxId == Telephony.Sms.MESSAGE_TYPE_OUTBOX || message.boxId == Telephony.Sms.MESSAGE_TYPE_QUEUED -> R.string.message_sending
            // Only STATUS_COMPLETE reads delivered; every other status, pending ones included,
            // falls through to sent.
            message.deliveryStatus == Telephony.Sms.STATUS_COMPLETE -> R.string.message_delivered
            else -> R.string.message_sent
        }
    }
}
