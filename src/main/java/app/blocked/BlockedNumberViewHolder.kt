/*
 * Looks up the row's address view once and throws at construction if the layout lacks it.
 */
package app.blocked

import android.view.View
import android.widget.TextView
import app.list.ViewHolderBase
import com.belmerel.emoji.sms.R

/** A row of the blocked numbers: the number. */
class BlockedNumberViewHolder(view: View) : ViewHolderBase(view) {
    val address: TextView = view.findViewById(R.id.blocked_address)!!
}
