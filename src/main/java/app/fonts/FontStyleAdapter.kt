/*
 * Binds font style entities into single-TextView rows and wires each new row's tap to a click code
 * picked from the layout value.
 */
package app.fonts

import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.l_2
import app.intents.ActionClickListener
import app.list.DiffBaseAdapter
import app.mapping.FontStyleEntity
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Font styles to pick from, laid out as a list (layout 0), a grid (1) or cards (2): a tap emits the
 * style on clicks (ActionClickListener 3, 4 and 5).
 */
class FontStyleAdapter(private val layout: Int) : DiffBaseAdapter() {
    @JvmField
    val clicks: Subject<Any> = PublishSubject.create()

    override fun h(parent: RecyclerView, viewType: Int): l_2 {
        // Every layout inflates the same platform one-line item, whose root is the TextView that g
        // writes the name into.
        val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        val holder = when (layout) {
            0 -> FontStyleViewHolder(view)
            1 -> FontStyleGridViewHolder(view)
            else -> FontStyleCardViewHolder(view)
        }
        // The layout is clamped to 0..2 before 3 is added, so a value above 2, say 9, gets code 5
        // and a card holder, just as the else branch does.
        view.setOnClickListener(ActionClickListener(3 + layout.coerceIn(0, 2), this, holder))
        return holder
    }

    override fun g(holder: l_2, position: Int) {
        (holder.itemView as TextView).text = (items[position] as FontStyleEntity).name
    }
}
