package main

import app.emoji.ConversationUseCase
import app.functions.OneArgFunction
import app.intents.IntentLauncher

/**
 * A call of the repository or the navigator on an intent's value: 0 the stored conversation of a
 * thread id, 1 adds the address to the contacts, 2 searches the conversations for the query.
 */
class BoundFunction(private val kind: Int, private val target: Any) : (Any?) -> Any?, OneArgFunction {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (target as ConversationUseCase).getConversation(value as Long)
        1 -> (target as IntentLauncher).addContact(value as String)
        else -> (target as ConversationUseCase).searchConversations(value.toString())
    }
}
