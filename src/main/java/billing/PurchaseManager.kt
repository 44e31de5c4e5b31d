/*
 * lastId starts at -1, meaning not loaded. Both methods lock this object, so ids from concurrent
 * calls never repeat.
 */
package billing

import io.realm.Realm
import model.Message

/**
 * Hands out the ids of new stored messages: each is one more than the last one given, starting
 * above the highest stored id. After the sync has emptied the store, reset starts again from 0.
 */
class PurchaseManager {
    private var lastId = -1L

    @Synchronized
    fun reset() {
        lastId = 0L
    }

    @Synchronized
    fun newId(): Long {
        if (lastId < 0L) {
            // Loaded only on the first newId, from the highest stored message id, or 0 when there
            // are none; reset() skips this load by setting 0.
            lastId = Realm.getDefaultInstance().use { realm -> realm.where(Message::class.java).max("id")?.toLong() ?: 0L }
        }
        // Example: with 41 the highest stored id, calls give 42, 43 and so on; after reset() they
        // give 1, 2.
        return ++lastId
    }
}
