package app.emoji

import app.util3.PhoneNumberMatcher
import io.realm.Realm
import model.BlockedNumber
import repository.BlockingRepository

/** The numbers that the app blocks by itself, kept in the store; numbers match as phone numbers. */
class BlockedNumberStore(@JvmField val numberMatcher: PhoneNumberMatcher) : BlockingRepository {

    override fun addNumbers(vararg addresses: String) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(Realm.Transaction { store ->
                val blocked = store.where(BlockedNumber::class.java).findAll()
                var id = (store.where(BlockedNumber::class.java).max("id")?.toLong() ?: -1L) + 1
                addresses.filter { address -> blocked.none { numberMatcher.isSamePhoneNumber(it.address, address) } }
                    .forEach { address -> store.insertOrUpdate(BlockedNumber(id++, address)) }
            })
        }
    }

    override fun isBlocked(address: String): Boolean = Realm.getDefaultInstance().use { realm ->
        realm.where(BlockedNumber::class.java).findAll().any { numberMatcher.isSamePhoneNumber(it.address, address) }
    }
}
