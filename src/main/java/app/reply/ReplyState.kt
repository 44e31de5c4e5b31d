package app.reply

/** A quick reply screen's state: its title and the count of characters left (StateTransform 8, 9). */
data class ReplyState(val title: String = "", val remaining: String = "")
