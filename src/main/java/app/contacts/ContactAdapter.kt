/*
 * Shows contacts as one-line rows built from the platform's simple_list_item_1 layout, and reports
 * taps through the clicks subject.
 */
package app.contacts

import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.l_2
import app.intents.ActionClickListener
import app.list.DiffBaseAdapter
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import model.Contact

/** A list of contacts to pick from: a tap emits the contact on clicks (ActionClickListener 1). */
class ContactAdapter : DiffBaseAdapter() {
    /**
     * A PublishSubject, so only subscribers present at the moment of a tap receive it.
     */
    @JvmField
    val clicks: Subject<Any> = PublishSubject.create()

    /**
     * Makes a row: inflates it without attaching it to parent, then sets the tap listener once per
     * holder rather than on every bind.
     */
    override fun h(parent: RecyclerView, viewType: Int): l_2 {
        val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        val holder = ContactViewHolder(view)
        view.setOnClickListener(ActionClickListener(1, this, holder))
        return holder
    }

    /**
     * The cast to TextView holds because simple_list_item_1's root is a TextView. Every item must
     * be a Contact, or the cast throws.
     */
    override fun g(holder: l_2, position: Int) {
        (holder.itemView as TextView).text = (items[position] as Contact).name
    }
}
