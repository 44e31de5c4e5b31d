/*
 * A Realm transaction that sets a contact's lastUpdate to the timestamp given at construction.
 */
package app.contacts

import io.realm.Realm
import model.Contact

/** Kind 4: stamps the contact with the time it was last updated. */
class ContactTransaction(val kind: Int, private val timestamp: Long, private val contact: Contact) : Realm.Transaction {
    override fun execute(realm: Realm) {
        contact.lastUpdate = timestamp
    }
}
