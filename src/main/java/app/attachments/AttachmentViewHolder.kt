package app.attachments

import android.view.View
import androidx.recyclerview.widget.l_2

/** A row of the composer's attachments list. */
class AttachmentViewHolder(view: View) : l_2(view)
