package app.recipients

import android.widget.TextView
import androidx.recyclerview.widget.l_2

/** A chosen recipient's chip in the composer's recipient list. */
class RecipientViewHolder(@JvmField val chip: TextView) : l_2(chip)
