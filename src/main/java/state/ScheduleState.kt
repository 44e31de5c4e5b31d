package state

import app.emoji.ContactRepository
import interactor.Interactor
import io.reactivex.Flowable

/** Syncs the phone's messages and contacts into the store (the factory's name for it). */
class ScheduleState(private val syncRepository: ContactRepository) : Interactor<Unit>() {
    override fun buildObservable(params: Unit): Flowable<*> =
        Flowable.just(params).doOnNext { syncRepository.syncMessages() }
}
