/*
 * Emits one Unit and runs the update as its side effect, handing this interactor and the thread
 * ids to TaskFunction.
 */
package interactor

import app.dispatch.TaskFunction
import app.emoji.ConversationUseCase
import io.reactivex.Flowable

/** Brings the stored conversations of the threads up to date with their newest message. */
class ConversationInteractor(val conversationRepo: ConversationUseCase) : Interactor<List<Long>>() {
    override fun buildObservable(params: List<Long>): Flowable<*> =
        Flowable.just(Unit).doOnNext { TaskFunction(12, this, params).invoke(it) }
}
