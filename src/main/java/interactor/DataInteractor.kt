/*
 * Runs syncMessages once as the side effect of emitting its single Unit param, on the thread that
 * execute picks.
 */
package interactor

import io.reactivex.Flowable
import repository.DataRepository

/** Fills the store again from the phone's messages. */
class DataInteractor(private val repository: DataRepository) : Interactor<Unit>() {
    override fun buildObservable(params: Unit): Flowable<*> = Flowable.just(params).doOnNext { repository.syncMessages() }
}
