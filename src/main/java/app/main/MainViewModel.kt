/*
 * Keeps the inbox's state in a StateStore, seeded from live permission checks, the starred
 * contacts and the stored prompt flag. Construction may start a first message sync. It then hands
 * the interactors to the store's disposables and subscribes to upgrade status, permission grants
 * and undo requests. A sync pushes a progress state and returns to idle whether it completes or
 * fails. Reducers go through newState, and bindIntents renders the stream on the main thread.
 */
package app.main

import android.Manifest
import android.content.Context
import app.avatar.BillingManagerImpl
import app.config.RemoteConfigManager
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
import repository.ConversationRepository
import state.ScheduleState
import io.realm.Realm
import model.Contact
import model.SyncLog
import sync.SyncIdle
import sync.SyncProgress

/** The starred contacts, the inbox's favourites (live results of the store). */
private fun favourites(): List<*> = Realm.getDefaultInstance().where(Contact::class.java).equalTo("starred", true).findAll()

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
    val conversationRepo: ConversationRepository,
    val deleteConversations: BillingState,
    val markArchived: SyncState,
    val markPinned: NotificationState,
    val markRead: ConversationState,
    val markUnarchived: ContactState,
    val markUnpinned: MediaState,
    val markUnread: DraftState,
    @JvmField val navigator: IntentLauncher,
    val permissionManager: BlockingState,
    @JvmField val prefs: Preferences,
    val permissionSource: InviteState,
    syncContacts: Any?,
    val syncMessages: ScheduleState,
    logState: Any?,
    fontRepository: Any?,
    val configManager: RemoteConfigManager
) : StateStore(
    MainState(
        false, InboxState(com.google.android.exoplayer2.ui.j_2.K(conversationRepo), 0), false, false, false, SyncIdle,
        // The flags as they stand, so the first render asks for nothing that the app isn't set up for
        permissionManager.isDefaultSms(), permissionManager.hasPermission(Manifest.permission.READ_SMS),
        permissionManager.hasPermission(Manifest.permission.READ_CONTACTS),
        permissionManager.hasPermission(Manifest.permission.READ_PHONE_STATE), favourites(), prefs.promptShown.get(), false, false
    )
) {
    /** Emits after the permissions are granted: the phone's messages are synced then. */
    val permissionEvents: Subject<Unit> = PublishSubject.create()

    /** Emits the ids of a conversation whose archiving is undone. */
    val conversationSelected: Subject<List<Long>> = PublishSubject.create()

    // This is the store's subject viewed as MainState; the cast is unchecked and relies on every
    // reducer returning a MainState.
    @Suppress("UNCHECKED_CAST")
    val state: Observable<MainState>
        get() = stateSubject as Observable<MainState>

    // Runs at construction, after the initial state has been built from the permission checks.
    init {
        // The first sync, once the messages may be read: later ones follow a grant (permissionEvents)
        if (permissionManager.hasPermission(Manifest.permission.READ_SMS) && Realm.getDefaultInstance().where(SyncLog::class.java).findFirst() == null) {
            // Runs only when READ_SMS is granted and the store holds no SyncLog record yet.
            sync()
        }
        // Each interactor is added to the store's disposables together with the subscriptions
        // below.
        listOf(deleteConversations, markArchived, markUnarchived, markPinned, markUnpinned, markRead, markUnread,
            syncMessages).forEach { disposables.add(it) }
        // The cast requires the injected billing manager to be a BillingManagerImpl and throws
        // otherwise. Each upgrade status is passed to ActionHandler(this, 1).
        disposables.add((billingManager as BillingManagerImpl).upgradeStatus.subscribe { ActionHandler(this, 1)(it) })
        // Every emission starts a new sync, so a repeated grant syncs again.
        disposables.add(permissionEvents.subscribe { sync() })
        // The emitted ids go straight to markUnarchived.
        disposables.add(conversationSelected.subscribe { markUnarchived.execute(it) })
        permissionSource.addSession()
    }

    /** Syncs the phone's messages into the store; the state tells of the sync while it runs, done or failed (ActionHandler 0). */
    private fun sync() {
        // The progress state is pushed before the interactor runs, so the view shows the sync at
        // once.
        ActionHandler(this, 0)(SyncProgress(0, 0, true))
        // One lambda serves completion and error alike, so a failed sync also returns the state to
        // SyncIdle.
        val ended: () -> Unit = { ActionHandler(this, 0)(SyncIdle) }
        syncMessages.execute(Unit, ended, ended)
    }

    /** Queues the reducer, which returns the next state from the current one. */
    fun newState(reducer: MainState.() -> Any?) = dispatch(OneArgFunction { reducer(it as MainState) })

    /** Renders each state in the view while the view's lifecycle lasts. */
    fun bindIntents(view: MainContract) {
        // Works like BaseViewModel.bindView: states arrive on the main thread, and AutoDispose
        // ends the subscription with the view's lifecycle, so no dispose call is needed.
        @Suppress("UNCHECKED_CAST")
        (stateSubject as Observable<Any>).observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Any>(AndroidLifecycleScopeProvider.from(view)))
            .subscribe(DispatchConsumer(3, ActionDispatcher(3, view)))
    }
}
