package app.fonts

import android.view.View
import app.list.ViewHolderBase

/** A cell of FontStyleAdapter in its grid layout. */
class FontStyleGridViewHolder(view: View) : ViewHolderBase(view)
