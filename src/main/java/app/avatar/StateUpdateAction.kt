/*
 * One class serving as both reducer and predicate; kind decides what the argument must be.
 */
package app.avatar

import app.compose.ComposeState
import app.compose.copy
import app.functions.OneArgFunction
import model.Recipient

/**
 * The composer's text changes (kind 3: the search query, 4: the conversation's title) and, kind 5,
 * the test of a stored recipient whose contact has the lookup key value.
 */
class StateUpdateAction(private val value: String?, private val kind: Int) : OneArgFunction {

    /**
     * Kinds 3 and 4 need a non-null value or !! throws. Every other kind expects a Recipient. When
     * value is null, a recipient with no contact or no lookup key counts as a match.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        3 -> (arg as ComposeState).copy(query = value!!)
        4 -> (arg as ComposeState).copy(conversationTitle = value!!)
        else -> (arg as Recipient).contact?.lookupKey == value
    }
}
