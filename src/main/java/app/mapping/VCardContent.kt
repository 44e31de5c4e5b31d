package app.mapping

/** A contact card attached to a message being composed. */
class VCardContent(val vCard: String)
