package app.fonts

import android.view.View
import app.list.ViewHolderBase

/** A row of EmojiPanelAdapter: an emoji category. */
class EmojiCategoryViewHolder(view: View) : ViewHolderBase(view)
