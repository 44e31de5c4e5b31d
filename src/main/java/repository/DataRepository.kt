/*
 * Passes the message sync straight to the contact repository's syncMessages and adds no work of
 * its own.
 */
package repository

import app.emoji.ContactRepository

/** The store's data as the start's migration brings it up to date: the sync of the phone's messages. */
class DataRepository(val syncRepository: ContactRepository) {
    fun syncMessages() = syncRepository.syncMessages()
}
