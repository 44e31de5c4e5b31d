/*
 * Sets a fixed count on a state: kind 0 writes it to ComposeState.messageCount, and any other kind
 * writes it to DraftState.recipientsCount.
 */
package app.compose

import app.draft.DraftState
import app.functions.OneArgFunction

class MessageCountUpdater (private val kind: Int, private val parameter: Int?): OneArgFunction {

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 ->  {
                updateState(arg as ComposeState)
            }
            else -> {
                updateState(arg as DraftState)
            }
        }
    }


    fun updateState(state: ComposeState): ComposeState {
        // parameter must be non-null by the time the reducer is applied.
        return state.copy(messageCount = parameter!!)
    }

    fun updateState (state: DraftState) = state.copy(
        recipientsCount = parameter!!
    )
}
