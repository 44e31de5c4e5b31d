/*
 * Takes one params through five steps: resolve the thread, store the message, wait out the delay,
 * hand the message to the repository's send, then update the badge. Empty addresses end the stream
 * with nothing stored or sent. A delayed message is already stored while it waits on
 * Flowable.timer, which runs on RxJava's computation scheduler, so send then runs there.
 */
package interactor

import android.content.Context
import android.provider.Telephony
import app.repository.MessageRepositoryImpl
import io.reactivex.Flowable
import repository.ConversationRepository
import java.util.concurrent.TimeUnit

/** The use case of HeadlessSmsSendService: the same as SendMessage. */
typealias SendMessageUseCase = SendMessage

/**
 * Sends a message: finds or makes its thread and stored conversation, stores the message and hands
 * it to the phone's SmsManager (after the params' delay), then makes it the conversation's last
 * message; the badge follows when it is given.
 */
class SendMessage(
    val context: Context,
    val conversationRepo: ConversationRepository,
    val messageRepo: MessageRepositoryImpl,
    val updateBadge: Interactor<Unit>? = null
) : Interactor<SendMessageParams>() {

    override fun buildObservable(params: SendMessageParams): Flowable<*> = Flowable.just(params)
        .filter { it.addresses.isNotEmpty() }
        .map { send ->
            val threadId = send.threadId.takeIf { it != 0L }
                ?: Telephony.Threads.getOrCreateThreadId(context, send.addresses.toSet())
            // The conversation must exist before insertMessage, and updateConversation runs after
            // it so the new message becomes the last one; a threadId of 0 was already replaced by
            // a thread for the deduplicated address set.
            conversationRepo.getOrCreateConversation(threadId)
            val message = messageRepo.insertMessage(send.subId, threadId, send.addresses, send.body, send.attachments)
            conversationRepo.updateConversation(threadId)
            message
        }
        .concatMap { message ->
            if (params.delay > 0) Flowable.timer(params.delay.toLong(), TimeUnit.MILLISECONDS).map { message }
            else Flowable.just(message)
        }
        .doOnNext { message -> messageRepo.send(message) }
        .flatMap { message -> updateBadge?.buildObservable(Unit) ?: Flowable.just(message) }
}
