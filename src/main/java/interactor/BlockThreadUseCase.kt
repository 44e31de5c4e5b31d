/*
 * Runs markBlocked on the ids first, then chains the read-marking interactor on the same ids, so
 * its stream is what the chain emits.
 */
package interactor

import app.emoji.ConversationUseCase
import io.reactivex.Flowable

/** Marks the conversations blocked, then read. */
class BlockThreadUseCase(
    private val conversationRepo: ConversationUseCase,
    private val markRead: ConversationState
) : Interactor<List<Long>>() {
    override fun buildObservable(params: List<Long>): Flowable<*> = Flowable.just(params)
        .doOnNext { conversationRepo.markBlocked(it) }
        .flatMap { markRead.buildObservable(it) }
}
