/*
 * Works as a stream mapping step that looks up the stored conversation of the contacts captured at
 * construction, whatever value arrives.
 */
package app.common

import app.compose.ComposeViewModel
import app.functions.OneArgFunction
import model.Recipient

/**
 * Maps the stored conversations (once loaded) to the id of the conversation of the chosen
 * contacts, or 0 while there is none; kind 16 is the composer's.
 */
class ContactsMapper(private val kind: Int, private val owner: ComposeViewModel, private val contacts: List<Recipient>) : OneArgFunction {

    /**
     * No matching conversation gives 0L, so the stream downstream always receives a Long.
     */
    override fun invoke(arg: Any?): Any? = owner.conversationRepository.findConversation(contacts)?.id ?: 0L
}
