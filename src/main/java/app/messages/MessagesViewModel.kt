/*
 * Holds one selection object for the screen's lifetime. Its ids and anchor change only through
 * update, since the setters are private.
 */
package app.messages

/**
 * The messages screen's state as SwitchConsumer's default case reads it: the selected messages,
 * which update(null, null) clears.
 */
class MessagesViewModel {
    @JvmField
    val selection = Selection()

    /** The selected message ids and the one the selection started from; null clears each. */
    class Selection {
        var ids: List<Long> = emptyList()
            private set
        var anchor: Long? = null
            private set

        fun update(ids: List<Long>?, anchor: Long?) {
            // A null list is stored as empty, so ids is never null.
            this.ids = ids ?: emptyList()
            this.anchor = anchor
        }
    }
}
