package compose

/** A row of the contacts picker: a contact group (ComposeGroup) to start a conversation with. */
interface ComposeItem
