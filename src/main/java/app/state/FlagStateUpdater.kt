/*
 * A reducer that returns a copied ComposeState with one boolean changed, leaving its input
 * untouched.
 */
package app.state

import app.compose.ComposeState
import app.compose.copy
import app.functions.OneArgFunction

/** A compose state reducer that sets one flag to value: kind 1 the open panel, 2 "send as a group". */
class FlagStateUpdater(private val value: Boolean, private val kind: Int) : OneArgFunction {

    override fun invoke(arg: Any?): Any? {
        val state = arg as ComposeState
        // Any kind other than 1 sets sendAsGroup.
        return when (kind) {
            1 -> state.copy(attaching = value)
            else -> state.copy(sendAsGroup = value)
        }
    }
}
