/*
 * Forwards a value's string form as a search query to a target that must be a ConversationUseCase.
 */
package main

import app.emoji.ConversationUseCase
import app.functions.OneArgFunction

/** A call of the repository on an intent's value: it searches the conversations for the query. */
class BoundFunction(private val target: Any) : (Any?) -> Any?, OneArgFunction {
    /**
     * A null value becomes the text "null", and a target of another type throws
     * ClassCastException.
     */
    override fun invoke(value: Any?): Any? = (target as ConversationUseCase).searchConversations(value.toString())
}
