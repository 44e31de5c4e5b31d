/*
 * Shows items as plain TextView chips built in code, with a fixed background, text colour and
 * padding, and tracks the RecyclerView it is attached to. A tap on a chip goes through one
 * DispatchingClickListener per holder, set when the holder is made. theme starts from colors and
 * is null when colors is null.
 */
package app.recipients

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.avatar.AvatarColorPalette
import app.avatar.ComposeTheme
import app.ui2.DispatchingClickListener
import com.belmerel.emoji.sms.R
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import model.Recipient

/**
 * The composer's chosen recipients as chips: each shows the recipient's name; a tap shows the
 * recipient's details over the list (DispatchingClickListener kind 3), where it can be removed
 * (chipDeleted).
 * The composer's injector builds it with the app's colours.
 */
class EmojiAdapter(@JvmField val colors: AvatarColorPalette? = null) : RecyclerView.Adapter<RecipientViewHolder>() {

    /**
     * Every assignment rebinds the whole list, even when the new list equals the old one.
     */
    var items: List<Any?> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** The list that shows the chips, while one is attached. */
    var recycler: RecyclerView? = null

    /** The conversation's theme that the chips and their details take (the app's until one is set). */
    var theme: ComposeTheme? = colors?.let { ComposeTheme(it, null) }

    /** Each chip removed from its details (ChipDeleteCallback). */
    @JvmField
    val chipDeleted: Subject<Recipient> = PublishSubject.create()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipientViewHolder {
        val holder = RecipientViewHolder(TextView(parent.context).apply {
            setBackgroundResource(R.drawable.bg_search_pill)
            setTextColor(0xFF212121.toInt())
            // setPadding takes pixels, so the chips' padding doesn't scale with screen density.
            setPadding(24, 12, 24, 12)
        })
        holder.chip.setOnClickListener(DispatchingClickListener(this, holder, holder.chip, 3))
        return holder
    }

    override fun onBindViewHolder(holder: RecipientViewHolder, position: Int) {
        // Every item must be a Recipient, or this cast throws.
        holder.chip.text = (items[position] as Recipient).displayName
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recycler = recyclerView
    }

    /**
     * Cleared on detach so the adapter doesn't keep a list that no longer shows it.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recycler = null
    }
}
