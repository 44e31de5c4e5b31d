package main

/** The main screen's combiners of an intent with the latest value of another stream. */
object Combiners {
    /** A menu click with the selected ids: the ids. */
    @JvmField
    val withSelection: (Any?, Any?) -> Any? = { _, selection -> selection }

    /** The undo of a swipe with the last swipe (id, direction): the swiped conversation's id. */
    @JvmField
    val withSyncState: (Any?, Any?) -> Any? = { _, swipe -> (swipe as Pair<*, *>).first }
}
