/*
 * Fetches the stored message by id and passes it to the repository's send; an id with no stored
 * message does nothing.
 */
package interactor

import app.repository.MessageRepositoryImpl
import io.reactivex.Flowable

/** Sends a stored message again (by its id): one whose sending was put off or failed. */
class SmsSender(private val messageRepo: MessageRepositoryImpl) : Interactor<Long>() {
    override fun buildObservable(params: Long): Flowable<*> = Flowable.just(params)
        .doOnNext { id -> messageRepo.getMessage(id)?.let(messageRepo::send) }
}
