/*
 * A Realm transaction body that rewrites the sync log and passes the next id back through a shared
 * LongRef.
 */
package app.sync

import app.repository.SyncRepository
import io.realm.Realm
import kotlin.jvm.internal.Ref
import model.SyncLog

/**
 * Kind 5: replaces the sync records with a new one and moves [lastId] on to the repository's
 * next id.
 */
class SyncTransaction(
    private val realm: Realm,
    private val lastId: Ref.LongRef,
    private val repository: SyncRepository,
    private val records: List<SyncLog>,
    val kind: Int
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // toList takes a copy first, so the loop walks a snapshot while rows are being deleted.
        records.toList().forEach { it.deleteFromRealm() }
        this.realm.insertOrUpdate(SyncLog())
        lastId.element = repository.nextId()
    }
}
