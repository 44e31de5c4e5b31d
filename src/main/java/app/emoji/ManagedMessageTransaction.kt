/*
 * Given a realm, writes messageId into the contentId of the message held in ref and skips a null
 * message.
 */
package app.emoji

import model.Message as MessageRecord
import io.realm.E_2
import io.realm.F_2
import kotlin.jvm.internal.Ref

class ManagedMessageTransaction(
    val ref: Ref.ObjectRef<*>,
    val messageId: Long,
    val kind: Int,
) : E_2 {
    override fun c(realm: F_2) {
        // Kind 0 writes to any non-null message, while other kinds also require isValid, so an
        // invalid record is left untouched.
        when (kind) {
            0 -> {
                val message = ref.element as MessageRecord?
                message?.contentId = messageId
            }
            else -> {
                val message = ref.element as MessageRecord?
                (if (message != null && message.isValid) message else null)?.contentId = messageId
            }
        }
    }
}
