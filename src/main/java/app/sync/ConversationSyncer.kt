/*
 * Runs two side effects in order on one emitted params value: delete the message, then refresh its
 * conversation.
 */
package app.sync

import app.repository.MessageRepositoryImpl
import interactor.Interactor
import io.reactivex.Flowable
import repository.ConversationRepository

/**
 * Cancels a message whose sending was put off: it is deleted, and its conversation shows the
 * thread's newest message again (the factory's name for it).
 */
class ConversationSyncer(
    private val conversationRepo: ConversationRepository,
    private val messageRepo: MessageRepositoryImpl
) : Interactor<ConversationSyncer.Params>() {

    data class Params(val messageId: Long, val threadId: Long)

    /**
     * The delete runs first, so the refresh sees the thread without the cancelled message.
     */
    override fun buildObservable(params: Params): Flowable<*> = Flowable.just(params)
        .doOnNext { messageRepo.deleteMessages(listOf(it.messageId)) }
        .doOnNext { conversationRepo.updateConversation(it.threadId) }
}
