/*
 * Backs a RecyclerView with a replaceable list of blocked numbers and rebinds every row whenever
 * the list is reassigned. It also attaches an ActionClickListener to each new holder's view.
 */
package app.blocked

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.intents.ActionClickListener
import com.belmerel.emoji.sms.R
import io.reactivex.subjects.PublishSubject
import model.BlockedNumber

/** The blocked numbers; a tap on a row sends its number's id on [clicks]. */
class BlockedNumbersAdapter : RecyclerView.Adapter<BlockedNumberViewHolder>() {
    @JvmField
    val clicks: PublishSubject<Long> = PublishSubject.create()

    var data: List<BlockedNumber> = emptyList()
        set(value) {
            field = value
            // Refreshes the whole list: assigning data redraws all rows with no per-item diffing.
            notifyDataSetChanged()
        }

    /**
     * Returns null rather than throwing for an out-of-range position such as -1 or data.size.
     */
    fun getItem(position: Int): BlockedNumber? = data.getOrNull(position)

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockedNumberViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.blocked_number_item, parent, false)
        val holder = BlockedNumberViewHolder(view)
        view.setOnClickListener(ActionClickListener(2, this, holder))
        return holder
    }

    override fun onBindViewHolder(holder: BlockedNumberViewHolder, position: Int) {
        holder.address.text = data[position].address
    }
}
