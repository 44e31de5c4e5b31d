package app.emoji

import android.view.View
import app.list.ViewHolderBase

/** A row of ContactFieldAdapter: one of the contact's numbers, checked when it is the chosen one. */
class ContactFieldViewHolder(view: View) : ViewHolderBase(view)
