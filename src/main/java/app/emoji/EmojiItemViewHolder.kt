package app.emoji

import android.view.View
import app.list.ViewHolderBase

/** A cell of EmojiPanelAdapter: an emoji. */
class EmojiItemViewHolder(view: View) : ViewHolderBase(view)
