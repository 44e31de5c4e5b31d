/*
 * Interactor that rebuilds the stored contacts from the phone and relinks every stored recipient,
 * all within one Realm transaction.
 */
package state

import app.emoji.ContactRepository
import interactor.Interactor
import io.reactivex.Flowable
import io.realm.Realm
import model.Contact
import model.Recipient

/**
 * Syncs the phone's contacts into the store and joins each stored recipient to the contact that
 * has its number (the factory's name for it).
 */
class ArchiveState(private val syncRepository: ContactRepository) : Interactor<Unit>() {
    override fun buildObservable(params: Unit): Flowable<*> = Flowable.just(params).doOnNext {
        // The contacts are read before the transaction opens, so the phone query runs outside the
        // write.
        val contacts = syncRepository.getContacts()
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(Realm.Transaction { store ->
                store.delete(Contact::class.java)
                // Deleting first means that contacts gone from the phone also leave the store.
                store.insertOrUpdate(contacts)
                // The first contact with a matching number wins, and a recipient with no match has
                // its contact cleared.
                store.where(Recipient::class.java).findAll().forEach { recipient ->
                    val match = contacts.firstOrNull { contact ->
                        contact.numbers.any { syncRepository.phoneNumberUtils.isSamePhoneNumber(it.address, recipient.address) }
                    }
                    recipient.contact = match?.let {
                        // The contact is fetched again from the store, so the recipient links to
                        // the stored object rather than the list element.
                        store.where(Contact::class.java).equalTo("lookupKey", it.lookupKey).findFirst()
                    }
                }
            })
        }
    }
}
