package app.main

import android.content.Context
import app.avatar.BillingManagerImpl
import app.config.RemoteConfigManager
import app.emoji.ConversationUseCase
import app.functions.OneArgFunction
import app.intents.DispatchConsumer
import app.intents.IntentLauncher
import app.list.ActionDispatcher
import app.list.StateStore
import app.prefs.Preferences
import billing.BillingManager
import billing.BlockingState
import billing.InviteState
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import interactor.BillingState
import interactor.ContactState
import interactor.ConversationState
import interactor.DraftState
import interactor.MediaState
import interactor.NotificationState
import interactor.SyncState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import state.ScheduleState
import sync.SyncIdle

/**
 * The presenter of the inbox (MainActivity): its state is the page shown (the inbox, the archive
 * or the search), the selection, the premium and permission flags and the rating prompt. The
 * activity wires its intents to the handlers (ActionHandler, SelectionReducer, ActionLambdas);
 * the parameters that the inbox does not use are kept by the factory's order.
 */
class MainViewModel(
    billingManager: BillingManager,
    contactAddedDetector: Any?,
    markAllSeen: Any?,
    migratePreferences: Any?,
    syncRepository: Any?,
    val context: Context,
    val conversationRepo: ConversationUseCase,
    val deleteConversations: BillingState,
    val markArchived: SyncState,
    val markPinned: NotificationState,
    val markRead: ConversationState,
    val markUnarchived: ContactState,
    val markUnpinned: MediaState,
    val markUnread: DraftState,
    val navigator: IntentLauncher,
    val permissionManager: BlockingState,
    val prefs: Preferences,
    val permissionSource: InviteState,
    syncContacts: Any?,
    val syncMessages: ScheduleState,
    logState: Any?,
    fontRepository: Any?,
    val configManager: RemoteConfigManager
) : StateStore(
    MainState(
        false, InboxState(conversationRepo.getConversations(false), 0), false, false, false, SyncIdle,
        true, true, true, true, emptyList<Any>(), prefs.promptShown.get(), false, false
    )
) {
    /** Emits after the permissions are granted: the phone's messages are synced then. */
    val permissionEvents: Subject<Unit> = PublishSubject.create()

    /** Emits the ids of a conversation whose archiving is undone. */
    val conversationSelected: Subject<List<Long>> = PublishSubject.create()

    @Suppress("UNCHECKED_CAST")
    val state: Observable<MainState>
        get() = stateSubject as Observable<MainState>

    init {
        listOf(deleteConversations, markArchived, markUnarchived, markPinned, markUnpinned, markRead, markUnread,
            syncMessages).forEach { disposables.add(it) }
        disposables.add((billingManager as BillingManagerImpl).upgradeStatus.subscribe { ActionHandler(this, 1)(it) })
        disposables.add(permissionEvents.subscribe { syncMessages.execute(Unit) })
        disposables.add(conversationSelected.subscribe { markUnarchived.execute(it) })
        permissionSource.addSession()
    }

    /** Queues the reducer, which returns the next state from the current one. */
    fun newState(reducer: MainState.() -> Any?) = dispatch(OneArgFunction { reducer(it as MainState) })

    /** Renders each state in the view while the view's lifecycle lasts. */
    fun bindIntents(view: MainContract) {
        stateSubject.observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Any>(AndroidLifecycleScopeProvider.from(view)))
            .subscribe(DispatchConsumer(3, ActionDispatcher(3, view)))
    }
}
