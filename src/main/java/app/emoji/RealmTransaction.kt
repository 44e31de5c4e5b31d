/*
 * Runs as the callback c and stores the value realm.S(message) returns in managedMessage, so the
 * caller can read it afterwards.
 */
package app.emoji

import model.Message as MessageRecord
import io.realm.E_2
import io.realm.F_2
import kotlin.jvm.internal.Ref

class RealmTransaction(val managedMessage: Ref.ObjectRef<Any?>, val realm: F_2, val message: MessageRecord, val kind:Int) : E_2 {
    override fun c(it: F_2) {
        when(kind) {
            0 -> managedMessage.element = realm.S(message)
            else -> managedMessage.element = realm.S(message)
        }
    }
}
