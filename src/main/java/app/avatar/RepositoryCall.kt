/*
 * Wraps one read from the MMS store as a zero-argument function, so it can run later or on another
 * thread. kind chooses the read, and value must be the matching model.
 */
package app.avatar

import app.functions.ZeroArgFunction
import app.repository.MessageRepository
import com.google.android.mms.pdu_alt.PduPersister
import model.Message
import model.MmsPart

/**
 * A read from the phone's MMS store for a repository: kind 4 gives a part's bytes, kind 5 the
 * stored send request of a message.
 */
class RepositoryCall(val kind: Int, private val repository: MessageRepository, private val value: Any) : ZeroArgFunction {
    override fun invoke(): Any? = when (kind) {
        // A null stream gives a null result, and use closes the stream after readBytes. Any kind
        // but 4 takes the PDU branch and needs a Message.
        4 -> repository.context.contentResolver.openInputStream((value as MmsPart).getUri())?.use { it.readBytes() }
        else -> PduPersister.getPduPersister(repository.context).load((value as Message).getUri())
    }
}
