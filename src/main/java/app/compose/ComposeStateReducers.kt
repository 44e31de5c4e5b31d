/*
 * Holds two shared, stateless reducers selected by kind. The private constructor makes
 * AFTER_SCHEDULED_SEND and ON_EMPTY_SELECTION the only instances, so they can be compared by
 * identity.
 */
package app.compose

import app.functions.OneArgFunction

/** The composer's fixed state changes. */
class ComposeStateReducers private constructor(private val kind: Int) : OneArgFunction {

    /**
     * Any kind other than 0 gives the closing change, and only ON_EMPTY_SELECTION is built with
     * such a kind.
     */
    override fun invoke(arg: Any?): Any? {
        val state = arg as ComposeState
        return when (kind) {
            // A scheduled message was handed on: the next one is sent at once again
            0 -> state.copy(scheduled = 0)
            // Back with no message selected closes the screen
            else -> state.copy(hasError = true)
        }
    }

    companion object {
        @JvmField
        val AFTER_SCHEDULED_SEND = ComposeStateReducers(0)

        @JvmField
        val ON_EMPTY_SELECTION = ComposeStateReducers(1)
    }
}
