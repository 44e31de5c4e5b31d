package app.fonts

import android.view.View
import app.list.ViewHolderBase

/** A row of FontStyleAdapter in its list layout. */
class FontStyleViewHolder(view: View) : ViewHolderBase(view)
