/*
 * The constructor uses kind to pick the owner class, the method name and the JVM signature for the
 * reference metadata. invoke then makes the matching direct call on the receiver, casting it to
 * the expected type. A receiver of the wrong type throws ClassCastException.
 */
package app.archive

import kotlin.jvm.internal.FunctionReferenceImpl

import app.functions.OneArgFunction
import app.intents.IntentLauncher

import repository.ConversationRepository

/**
 * Kind 1 binds IntentLauncher.addContact. Kind 0 binds ConversationRepository.getConversation. The
 * reference descriptor and invoke must name the same method.
 */
class ReceiverDelegate(
    @JvmField val kind: Int,
    receiver: Any?,
) : FunctionReferenceImpl(
        1,
        receiver,
        if (kind != 1) ConversationRepository::class.java else IntentLauncher::class.java,
        if (kind != 1) "getConversation" else "addContact",
        if (kind != 1) {
            "getConversation(J)Lcom/belmerel/emoji/sms/domain/model/Conversation;"
        } else {
            "addContact(Ljava/lang/String;)V"
        },
        0,
    ), Function1<Any?, Any?>, OneArgFunction {
    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> {
            // Any Number is accepted and converted to Long, so an Int id of 5 becomes 5L.
            val id = (p0 as Number).toLong()
            (receiver as ConversationRepository).getConversation(id)
        }
        else -> {
            val address = p0 as String
            (receiver as IntentLauncher).addContact(address)
            Unit
        }
    }
}
