package app.fonts

import android.view.View
import app.list.ViewHolderBase

/** A card of FontStyleAdapter in its card layout. */
class FontStyleCardViewHolder(view: View) : ViewHolderBase(view)
