package app.repository

import io.realm.Realm
import model.Conversation
import model.Message

/** Changes every object of [results] in one write: kind 4 archives conversations, kind 11 marks messages seen. */
class ResultsTransaction(private val results: List<*>, val kind: Int) : Realm.Transaction {
    override fun execute(realm: Realm) {
        results.forEach { item ->
            when (kind) {
                4 -> (item as Conversation).archived = true
                else -> (item as Message).seen = true
            }
        }
    }
}
