package interactor

import app.avatar.ConversationManager
import app.emoji.ConversationUseCase
import repository.ConversationRepository
import io.reactivex.Flowable

// The selection actions of the inbox and the archive, each on the ids of the selected
// conversations. Their names are those the presenters' factories give them.

/** Archives the conversations, and marks them read when given markRead. */
class SyncState(
    private val conversationRepo: ConversationRepository,
    private val markRead: ConversationState? = null
) : Interactor<List<Long>>() {
    override fun buildObservable(params: List<Long>): Flowable<*> =
        Flowable.just(params).doOnNext { (conversationRepo as ConversationUseCase).markArchived(it) }
            .flatMap { ids -> markRead?.buildObservable(ids) ?: Flowable.just(ids) }
}

/** Takes the conversations out of the archive. */
class ContactState(private val conversationRepo: ConversationRepository) : Interactor<List<Long>>() {
    override fun buildObservable(params: List<Long>): Flowable<*> =
        Flowable.just(params).doOnNext { (conversationRepo as ConversationUseCase).markUnarchived(it) }
}

/** Pins the conversations to the top of the list. */
class NotificationState(private val conversationRepo: ConversationRepository) : Interactor<List<Long>>() {
    override fun buildObservable(params: List<Long>): Flowable<*> =
        Flowable.just(params).doOnNext { (conversationRepo as ConversationUseCase).markPinned(it) }
}

/** Unpins the conversations. */
class MediaState(private val conversationRepo: ConversationRepository) : Interactor<List<Long>>() {
    override fun buildObservable(params: List<Long>): Flowable<*> =
        Flowable.just(params).doOnNext { (conversationRepo as ConversationUseCase).markUnpinned(it) }
}

/**
 * Marks the conversations read; with the notifications and the badge given, their notifications
 * go and the badge follows.
 */
class ConversationState(
    private val conversationRepo: ConversationRepository,
    private val notificationManager: ConversationManager? = null,
    private val updateBadge: Interactor<Unit>? = null
) : Interactor<List<Long>>() {
    override fun buildObservable(params: List<Long>): Flowable<*> =
        Flowable.just(params).doOnNext { (conversationRepo as ConversationUseCase).markRead(it) }
            .doOnNext { ids -> notificationManager?.let { manager -> ids.forEach(manager::update) } }
            .flatMap { ids -> updateBadge?.buildObservable(Unit) ?: Flowable.just(ids) }
}

/** Marks the conversations unread. */
class DraftState(private val conversationRepo: ConversationRepository) : Interactor<List<Long>>() {
    override fun buildObservable(params: List<Long>): Flowable<*> =
        Flowable.just(params).doOnNext { (conversationRepo as ConversationUseCase).markUnread(it) }
}

/** Deletes the conversations and their messages. */
class BillingState(private val conversationRepo: ConversationRepository) : Interactor<List<Long>>() {
    override fun buildObservable(params: List<Long>): Flowable<*> =
        Flowable.just(params).doOnNext { (conversationRepo as ConversationUseCase).deleteConversations(it) }
}
