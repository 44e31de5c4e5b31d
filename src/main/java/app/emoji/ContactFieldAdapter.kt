package app.emoji

import android.view.LayoutInflater
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.l_2
import app.intents.ActionClickListener
import app.list.DiffBaseAdapter
import io.reactivex.subjects.BehaviorSubject
import model.PhoneNumber

/**
 * The numbers of a contact, to choose the one to write to: a tap chooses the number
 * (ActionClickListener 11), and selected gives the id of the chosen one.
 */
class ContactFieldAdapter : DiffBaseAdapter() {
    @JvmField
    val selected: BehaviorSubject<Long> = BehaviorSubject.create()

    fun selectField(id: Long) {
        selected.onNext(id)
        d()
    }

    override fun h(parent: RecyclerView, viewType: Int): l_2 {
        val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_single_choice, parent, false)
        val holder = ContactFieldViewHolder(view)
        view.setOnClickListener(ActionClickListener(11, this, holder))
        return holder
    }

    override fun g(holder: l_2, position: Int) {
        val number = items[position] as PhoneNumber
        val row = holder.itemView as CheckedTextView
        row.text = number.address
        row.isChecked = selected.value == number.id
    }
}
