/*
 * Interactor that syncs the phone's messages, then continues as the updateBadge flow when one was
 * given; without one it passes the Unit on.
 */
package state

import app.emoji.ContactRepository
import interactor.Interactor
import io.reactivex.Flowable

/** Syncs the phone's messages and contacts into the store, then the badge (the factory's name for it). */
class ScheduleState(
    private val syncRepository: ContactRepository,
    private val updateBadge: Interactor<Unit>? = null
) : Interactor<Unit>() {
    override fun buildObservable(params: Unit): Flowable<*> =
        Flowable.just(params).doOnNext { syncRepository.syncMessages() }
            .flatMap { updateBadge?.buildObservable(Unit) ?: Flowable.just(it) }
}
