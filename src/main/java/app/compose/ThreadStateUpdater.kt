/*
 * Sets one id on a ComposeState: kind 0 writes searchSelectionId and any other kind writes
 * lastMessageId, from a value that must be non-null when applied.
 */
package app.compose

import app.functions.OneArgFunction

class ThreadStateUpdater (private val value: Long?, private val kind: Int) : OneArgFunction {

    override fun invoke(arg: Any?): Any? {
        return updateState(arg as ComposeState)
    }

    fun updateState (state: ComposeState): ComposeState = when (kind) {
        0 -> state.copy(searchSelectionId = value!!)
        else -> state.copy(lastMessageId = value!!)
    }
}
