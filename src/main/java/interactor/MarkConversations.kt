/*
 * Gives each selection action the same shape. One id list is emitted, a doOnNext writes through
 * ConversationUseCase, and optional follow-ups run. Then a flatMap switches into the badge or
 * read-marking stream when one was given, or re-emits the ids when none was. Each repository is
 * cast to ConversationUseCase when the stream runs, so any other ConversationRepository throws
 * ClassCastException at that point.
 */
package interactor

import app.avatar.ConversationManager
import app.emoji.ConversationUseCase
import app.repository.MessageRepositoryImpl
import billing.ShortcutSync
import repository.ConversationRepository
import io.reactivex.Flowable

// The selection actions of the inbox and the archive, each on the ids of the selected
// conversations. Their names are those the presenters' factories give them.

/** Archives the conversations, and marks them read when given markRead. */
class SyncState(
    private val conversationRepo: ConversationRepository,
    private val markRead: ConversationState? = null
) : Interactor<List<Long>>() {
    /**
     * With markRead given, the archived ids then go through its stream, so [4, 9] are archived and
     * then marked read; without it the ids are re-emitted.
     */
    override fun buildObservable(params: List<Long>): Flowable<*> =
        Flowable.just(params).doOnNext { (conversationRepo as ConversationUseCase).markArchived(it) }
            .flatMap { ids -> markRead?.buildObservable(ids) ?: Flowable.just(ids) }
}

/** Takes the conversations out of the archive. */
class ContactState(private val conversationRepo: ConversationRepository) : Interactor<List<Long>>() {
    /**
     * Only the unarchive is written; no badge or read step follows.
     */
    override fun buildObservable(params: List<Long>): Flowable<*> =
        Flowable.just(params).doOnNext { (conversationRepo as ConversationUseCase).markUnarchived(it) }
}

/** Pins the conversations to the top of the list; with the badge and shortcuts given, they follow. */
class NotificationState(
    private val conversationRepo: ConversationRepository,
    private val updateBadge: Interactor<Unit>? = null,
    private val shortcuts: ShortcutSync? = null
) : Interactor<List<Long>>() {
    /**
     * Shortcuts are republished only after the pin is written, and the badge stream, when given,
     * replaces the ids as what the chain emits.
     */
    override fun buildObservable(params: List<Long>): Flowable<*> =
        Flowable.just(params).doOnNext { (conversationRepo as ConversationUseCase).markPinned(it) }
            .doOnNext { shortcuts?.publishShortcuts() }
            .flatMap { ids -> updateBadge?.buildObservable(Unit) ?: Flowable.just(ids) }
}

/** Unpins the conversations; with the badge and shortcuts given, they follow. */
class MediaState(
    private val conversationRepo: ConversationRepository,
    private val updateBadge: Interactor<Unit>? = null,
    private val shortcuts: ShortcutSync? = null
) : Interactor<List<Long>>() {
    /**
     * Mirrors pinning in the same order: the write, then the shortcuts, then the badge.
     */
    override fun buildObservable(params: List<Long>): Flowable<*> =
        Flowable.just(params).doOnNext { (conversationRepo as ConversationUseCase).markUnpinned(it) }
            .doOnNext { shortcuts?.publishShortcuts() }
            .flatMap { ids -> updateBadge?.buildObservable(Unit) ?: Flowable.just(ids) }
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
    /** As the factories build it, over the messages' repository: the same store and phone. */
    constructor(messageRepo: MessageRepositoryImpl, notificationManager: ConversationManager?, updateBadge: Interactor<Unit>?) :
        this(ConversationUseCase(messageRepo.context), notificationManager, updateBadge)

    /**
     * Each id's notification is updated one by one after all the ids are marked read, so none is
     * refreshed while its conversation is still unread; the badge comes last.
     */
    override fun buildObservable(params: List<Long>): Flowable<*> =
        Flowable.just(params).doOnNext { (conversationRepo as ConversationUseCase).markRead(it) }
            .doOnNext { ids -> notificationManager?.let { manager -> ids.forEach(manager::update) } }
            .flatMap { ids -> updateBadge?.buildObservable(Unit) ?: Flowable.just(ids) }
}

/** Marks the conversations unread; with the badge given, it follows. */
class DraftState(
    private val conversationRepo: ConversationRepository,
    private val updateBadge: Interactor<Unit>? = null
) : Interactor<List<Long>>() {
    /** As the factories build it, over the messages' repository: the same store and phone. */
    constructor(messageRepo: MessageRepositoryImpl, updateBadge: Interactor<Unit>?) :
        this(ConversationUseCase(messageRepo.context), updateBadge)

    /**
     * Only the unread write and the badge run here; unlike marking read, notifications are not
     * touched.
     */
    override fun buildObservable(params: List<Long>): Flowable<*> =
        Flowable.just(params).doOnNext { (conversationRepo as ConversationUseCase).markUnread(it) }
            .flatMap { ids -> updateBadge?.buildObservable(Unit) ?: Flowable.just(ids) }
}

/**
 * Deletes the conversations and their messages; with the notifications and the badge given, their
 * notifications go and the badge follows.
 */
class BillingState(
    private val conversationRepo: ConversationRepository,
    private val notificationManager: ConversationManager? = null,
    private val updateBadge: Interactor<Unit>? = null
) : Interactor<List<Long>>() {
    /**
     * Notifications are updated only after the deletion, so each update runs once its conversation
     * is already gone; the badge follows.
     */
    override fun buildObservable(params: List<Long>): Flowable<*> =
        Flowable.just(params).doOnNext { (conversationRepo as ConversationUseCase).deleteConversations(it) }
            .doOnNext { ids -> notificationManager?.let { manager -> ids.forEach(manager::update) } }
            .flatMap { ids -> updateBadge?.buildObservable(Unit) ?: Flowable.just(ids) }
}
