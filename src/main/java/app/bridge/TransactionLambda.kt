/*
 * A Realm transaction that sets the name of one stored conversation, matched by id, to the given
 * value; kind is carried but not consulted.
 */
package app.bridge

import io.realm.Realm
import model.Conversation

/** A write to a stored conversation: kind 5 gives it the name (the conversation's own title). */
class TransactionLambda(val realm: Realm, val conversationId: Long, val value: String, val kind: Int) : Realm.Transaction {
    override fun execute(store: Realm) {
        // A conversation that isn't stored is left alone.
        realm.where(Conversation::class.java).equalTo("id", conversationId).findFirst()?.name = value
    }
}
