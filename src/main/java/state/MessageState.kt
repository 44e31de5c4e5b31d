/*
 * Interactor that, in one Realm transaction, flags as default exactly the number whose id matches
 * and clears the flag on the contact's other numbers.
 */
package state

import app.repository.ContactProvider
import interactor.Interactor
import io.reactivex.Flowable
import io.realm.Realm
import model.Contact

/**
 * Makes one of a contact's numbers its default, the one the contacts screen picks for it (the
 * factory's name for it).
 */
class MessageState(private val contactRepo: ContactProvider) : Interactor<MessageState.Params>() {

    data class Params(val lookupKey: String, val phoneNumberId: Long)

    /**
     * If no contact has that lookup key, nothing changes; if the id matches none of its numbers,
     * all of them are left unflagged.
     */
    override fun buildObservable(params: Params): Flowable<*> = Flowable.just(params).doOnNext {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(Realm.Transaction { store ->
                store.where(Contact::class.java).equalTo("lookupKey", it.lookupKey).findFirst()
                    ?.numbers?.forEach { number -> number.isDefault = number.id == it.phoneNumberId }
            })
        }
    }
}
