/*
 * Interactor that collects the threads holding unseen messages and hands each one to the
 * repository's markSeen.
 */
package state

import app.repository.MessageRepositoryImpl
import interactor.Interactor
import io.reactivex.Flowable
import io.realm.Realm
import model.Message

/** Marks every message seen, thread by thread (the factory's name for it). */
class SettingsState(private val messageRepo: MessageRepositoryImpl) : Interactor<Unit>() {
    override fun buildObservable(params: Unit): Flowable<*> = Flowable.just(params).doOnNext {
        // The distinct ids are gathered before use closes the realm, so each thread is marked once
        // and markSeen runs outside the realm.
        val threadIds = Realm.getDefaultInstance().use { realm ->
            realm.where(Message::class.java).equalTo("seen", false).findAll().map { it.threadId }.distinct()
        }
        threadIds.forEach(messageRepo::markSeen)
    }
}
