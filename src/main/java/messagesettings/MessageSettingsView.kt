package messagesettings

import app.list.ValueListener

/** The general settings screen, as its presenter sees it. */
interface MessageSettingsView : ValueListener {
    /** Asks whether to delete the old messages counted (per conversation); true to go on. */
    suspend fun confirmAutoDelete(counts: Map<Long, Int>): Boolean
}
