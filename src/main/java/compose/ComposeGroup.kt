package compose

import model.Contact

/** A contact picked to start a conversation with (a favourite of the inbox). */
class ComposeGroup(val contact: Contact) : ComposeItem
