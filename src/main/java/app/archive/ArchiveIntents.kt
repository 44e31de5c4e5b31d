/*
 * Wires each of the archive presenter's request streams to its action and returns one
 * CompositeDisposable, so disposing it stops every subscription at once. Each id-list request
 * calls its interactor's execute and casts the emitted value to List<Long>. Blocking works
 * differently: it runs markBlocked on the conversation repository inside a Completable on the io
 * scheduler.
 */
package app.archive

import app.emoji.ConversationUseCase
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.schedulers.Schedulers
import app.ui3.ActionHandler as SelectionHandler

/**
 * What the archive's presenter does with the screen's intents: a new selection updates the page's
 * actions (the first commit's selection handler), and the actions run the interactors on the
 * selected conversations (unarchive, delete, mark read or unread, pin, block).
 */
object ArchiveIntents {
    /**
     * Selection changes are paired with the latest state before they reach a SelectionHandler of
     * kind 2. withLatestFrom drops any selection emitted before stateSubject has emitted, because
     * there is no state to pair it with.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun bind(presenter: ArchivePresenter): Disposable = CompositeDisposable(
        presenter.selectionChanges.withLatestFrom(presenter.stateSubject) { selection: Any, state: Any ->
            SelectionHandler(2, presenter)(selection, state) ?: Unit
        }.subscribe(),
        presenter.archiveRequests.subscribe { presenter.markUnarchived.execute(it as List<Long>) },
        presenter.deleteRequests.subscribe { presenter.deleteConversations.execute(it as List<Long>) },
        presenter.markReadRequests.subscribe { presenter.markRead.execute(it as List<Long>) },
        presenter.markUnreadRequests.subscribe { presenter.markUnread.execute(it as List<Long>) },
        presenter.pinRequests.subscribe { presenter.markPinned.execute(it as List<Long>) },
        presenter.blockRequests.subscribe { ids ->
            Completable.fromAction { (presenter.conversationRepo as ConversationUseCase).markBlocked(ids as List<Long>) }
                .subscribeOn(Schedulers.io()).subscribe()
        }
    )
}
