/*
 * A list adapter of Contact rows, each showing an avatar built from a Recipient and the contact's
 * name. The click listener is attached once per holder, at creation, and looks up the holder's
 * position only when tapped. So a recycled row emits the contact it currently shows. The tapped
 * contact goes out on selections, wrapped in a ComposeGroup.
 */
package app.fonts

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.l_2
import app.avatar.AvatarColorPalette
import app.avatar.ComposeTheme
import app.list.ViewHolderBase
import app.list.RealmSelectableAdapter
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.common.widget.AvatarView
import com.belmerel.emoji.sms.common.widget.HVTextView
import compose.ComposeGroup
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import model.Contact
import model.Recipient
import repository.ConversationRepository

/**
 * The inbox's row of favourite (starred) contacts: a tap on one emits it on selections (as a
 * ComposeGroup), to start a conversation with it.
 */
class FontProvider(
    private val colors: AvatarColorPalette,
    private val conversationRepo: ConversationRepository,
    private val kind: Int
) : RealmSelectableAdapter() {

    /** The theme of the rows bound from now on (ThemeUpdater sets it). */
    var theme: ComposeTheme? = null

    @JvmField
    val selections: Subject<ComposeGroup> = PublishSubject.create()

    override fun h(parent: RecyclerView, viewType: Int): l_2 {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.favourite_contact_item, parent, false)
        val holder = object : ViewHolderBase(view) {}
        // A null item at tap time emits nothing.
        view.setOnClickListener { (getItem(holder.d()) as Contact?)?.let { selections.onNext(ComposeGroup(it)) } }
        return holder
    }

    override fun g(holder: l_2, position: Int) {
        // A null item returns early and leaves the row with whatever it showed when last bound.
        val contact = getItem(position) as Contact? ?: return
        // The address prefers the default number, then the first number, then an empty string when
        // the contact has no numbers.
        val address = (contact.defaultNumber() ?: contact.numbers.firstOrNull())?.address.orEmpty()
        holder.itemView.findViewById<AvatarView>(R.id.avatar)!!.setRecipient(Recipient(address = address, contact = contact))
        holder.itemView.findViewById<HVTextView>(R.id.name)!!.text = contact.name
    }
}
