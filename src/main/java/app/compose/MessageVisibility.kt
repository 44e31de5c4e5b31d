package app.compose

import model.Message

/** Whether the message has something to show: text, or a part other than the text and the MMS layout. */
fun Message.isVisible(): Boolean =
    text.isNotBlank() || parts.any { it.type != "text/plain" && it.type != "application/smil" }
