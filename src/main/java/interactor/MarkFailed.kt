package interactor

import app.dispatch.TaskFunction
import app.repository.MessageRepositoryImpl
import io.reactivex.Flowable

/** Marks a sent message failed with the radio's result code, in the store and on the phone. */
class MarkFailed(val messageRepo: MessageRepositoryImpl) : Interactor<MarkFailed.Params>() {
    data class Params(val id: Long, val resultCode: Int)

    override fun buildObservable(params: Params): Flowable<*> =
        Flowable.just(Unit).doOnNext { TaskFunction(13, this, params).invoke(it) }
}
