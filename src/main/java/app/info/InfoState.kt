package app.info

/** A conversation info screen's state: its title and the conversation's name (StateTransform 6, 7). */
data class InfoState(val title: String = "", val name: String = "")
