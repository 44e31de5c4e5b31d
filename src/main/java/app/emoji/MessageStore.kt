/*
 * Opens the default Realm for one query, counts the Message rows dated before a cutoff and groups
 * the counts by thread id. The use block closes the Realm when it ends. A thread with no such
 * messages has no key in the map.
 */
package app.emoji

import io.realm.Realm
import model.Message
import java.util.concurrent.TimeUnit

/** The stored messages, as the auto-delete counts them. */
class MessageStore {

    /** For each conversation, how many of its messages are older than the given number of days. */
    fun countMessagesOlderThan(days: Int): Map<Long, Int> = Realm.getDefaultInstance().use { realm ->
        val cutoff = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days.toLong())
        // The cutoff is now minus days in milliseconds: days = 30 subtracts 2,592,000,000 ms, and
        // days = 0 counts every message dated before now.
        realm.where(Message::class.java).lessThan("date", cutoff).findAll()
            .groupingBy { it.threadId }
            .eachCount()
    }
}
