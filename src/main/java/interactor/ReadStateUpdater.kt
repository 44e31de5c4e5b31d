/*
 * Each instance applies the one update fixed by its constructor's kind to every params it is run
 * with, once per emission.
 */
package interactor

import app.repository.MessageRepositoryImpl
import io.reactivex.Flowable

/**
 * Records what the phone tells of a message: kind 0 it was delivered, 1 it was not delivered (with
 * the result code), 2 the messages of the thread (the id) were seen, any other kind it was sent.
 */
class ReadStateUpdater(private val messageRepo: MessageRepositoryImpl, private val kind: Int) :
    Interactor<ReadStateUpdater.Params>() {

    data class Params(val id: Long, val resultCode: Int = 0)

    override fun buildObservable(params: Params): Flowable<*> = Flowable.just(params).doOnNext {
        /**
         * Unknown kinds such as 5 or -1 fall to else and mark the message sent; resultCode is read
         * only for kind 1.
         */
        when (kind) {
            0 -> messageRepo.markDelivered(it.id)
            1 -> messageRepo.markDeliveryFailed(it.id, it.resultCode)
            2 -> messageRepo.markSeen(it.id)
            else -> messageRepo.markSent(it.id)
        }
    }
}
