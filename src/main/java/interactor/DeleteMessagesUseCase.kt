/*
 * Chains four steps, in order, on one params value. The messages are deleted first, so the
 * conversation update, the notification update and the badge update all see the store without
 * them. The stream ends as the badge interactor's stream.
 */
package interactor

import app.avatar.ConversationManager
import app.conversation.LocationService
import app.emoji.ConversationUseCase
import app.repository.MessageRepositoryImpl
import io.reactivex.Flowable

/**
 * Deletes messages of a conversation, then brings the conversation, its notification and the badge
 * up to date.
 */
class DeleteMessagesUseCase(
    private val conversationRepo: ConversationUseCase,
    private val messageRepo: MessageRepositoryImpl,
    private val notificationManager: ConversationManager,
    private val updateBadge: LocationService
) : Interactor<DeleteMessagesUseCase.Params>() {

    /**
     * threadId names the conversation that the later steps refresh.
     */
    data class Params(val messageIds: List<Long>, val threadId: Long)

    override fun buildObservable(params: Params): Flowable<*> = Flowable.just(params)
        .doOnNext { messageRepo.deleteMessages(it.messageIds) }
        .doOnNext { conversationRepo.updateConversation(it.threadId) }
        .doOnNext { notificationManager.update(it.threadId) }
        .flatMap { updateBadge.buildObservable(Unit) }
}
