/*
 * Wraps BackgroundTask 4 in fromCallable, so the work runs on each subscription, on execute's io
 * thread. The task is handed this object, whose three @JvmField fields are plain public fields.
 */
package interactor

import app.emoji.ConversationUseCase
import app.prefs.Preferences
import app.tasks.BackgroundTask
import io.reactivex.Flowable

/**
 * The auto-delete job's work: deletes the messages older than the auto-delete setting's days,
 * from the store and the phone, and brings their conversations up to date (BackgroundTask 4).
 */
class DeleteOldMessagesDisposable(
    @JvmField val conversationUseCase: ConversationUseCase,
    @JvmField val messageRepository: Any,
    @JvmField val preferences: Preferences
) : Interactor<Unit>() {
    override fun buildObservable(params: Unit): Flowable<*> = Flowable.fromCallable(BackgroundTask(4, this))
}
