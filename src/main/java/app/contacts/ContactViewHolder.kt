package app.contacts

import android.view.View
import app.list.ViewHolderBase

/** A row of ContactAdapter: the contact's name. */
class ContactViewHolder(view: View) : ViewHolderBase(view)
