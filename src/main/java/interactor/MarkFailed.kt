/*
 * Runs TaskFunction(13, this, params) on a single Unit, then, only when a notification manager was
 * passed, notifies the failure for params.id; without a manager the second step does nothing.
 */
package interactor

import app.avatar.ConversationManager
import app.dispatch.TaskFunction
import app.repository.MessageRepositoryImpl
import io.reactivex.Flowable

/**
 * Marks a sent message failed with the radio's result code, in the store and on the phone; with
 * the notifications given, the failure is notified.
 */
class MarkFailed(
    val messageRepo: MessageRepositoryImpl,
    val notificationManager: ConversationManager? = null
) : Interactor<MarkFailed.Params>() {
    data class Params(val id: Long, val resultCode: Int)

    override fun buildObservable(params: Params): Flowable<*> =
        Flowable.just(Unit).doOnNext { TaskFunction(13, this, params).invoke(it) }
            .doOnNext { notificationManager?.notifyFailed(params.id) }
}
