/*
 * handle runs the deletion through execute and calls onComplete on the main thread once it
 * finishes; an error calls the default onError and skips onComplete.
 */
package interactor

import app.repository.MessageRepositoryImpl
import io.reactivex.Flowable

/** Deletes an MMS part (a gallery page) from the phone and the store; handle runs it, then onComplete. */
class DeletePart(private val messageRepo: MessageRepositoryImpl) : Interactor<Long>() {

    override fun buildObservable(params: Long): Flowable<*> =
        Flowable.just(params).doOnNext { messageRepo.deletePart(it) }

    fun handle(partId: Long, onComplete: () -> Any?) = execute(partId) { onComplete() }
}
