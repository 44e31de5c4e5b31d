package app.sms.query

/** A contact's membership of a group: the group's id and the contact's lookup key. */
data class ContactRow(val groupId: Long, val lookupKey: String)
