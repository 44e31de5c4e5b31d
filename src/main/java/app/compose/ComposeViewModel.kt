/*
 * Turns three kinds of input into one composer state. The recipient, attachment and conversation
 * subjects are turned into reducers by the constructor, and bindView subscribes to the view's
 * intents under the view's lifecycle. Every reducer goes through updateState into a single scan,
 * whose result lands in stateSubject for the view to render. ComposeViewModelProvider sets the
 * lateinit collaborators right after construction. onCleared ends the constructor's subscriptions
 * and the interactors, while the view-bound subscriptions end with the view.
 */
package app.compose

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import app.emoji.ConversationUseCase
import app.dispatch.TaskFunction
import app.functions.OneArgFunction
import app.mapping.ConversationRequest
import app.prefs.Preferences
import app.events.ThreadKey
import app.fonts.FontListAdapter
import com.belmerel.emoji.sms.domain.theme.FontBeanEntity
import app.repository.MessageRepositoryImpl
import app.util3.PhoneNumberMatcher
import billing.BlockingState
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.ui3.ActionHandler
import device.ManagerHolder
import interactor.AddScheduledMessage
import interactor.BillingState
import interactor.ConversationState
import interactor.DeleteMessagesUseCase
import interactor.SendMessage
import interactor.SyncState
import io.reactivex.Maybe
import io.reactivex.functions.Function3
import io.reactivex.functions.Function5
import java.io.File
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.realm.Realm
import model.Contact
import model.Conversation
import model.Recipient
import repository.ConversationRepository

/**
 * The composer: the conversation of threadId (or of the chosen recipients while there is none
 * yet), its messages, the draft's attachments and the send. The state is a scan over the reducers
 * given to updateState (or newState), applied in order on the main thread.
 */
class ComposeViewModel(
    @JvmField val context: Context,
    @JvmField val threadId: Long,
    @JvmField val addresses: List<String>,
    @JvmField val sharedText: String,
    sharedAttachments: List<Any>,
    @JvmField val prefs: Preferences,
    @JvmField val conversationRepo: ConversationUseCase,
    @JvmField val messageRepo: MessageRepositoryImpl,
    @JvmField val sendMessage: SendMessage,
    @JvmField val addScheduledMessage: AddScheduledMessage
) : ViewModel() {

    /** The other name of conversationRepo. */
    @JvmField
    val conversationRepository: ConversationRepository = conversationRepo

    /**
     * Every change replaces the whole list (the current value plus one item) instead of changing
     * it in place; the subscription in init copies each new list into the state.
     */
    @JvmField
    val attachments: BehaviorSubject<List<Any>> = BehaviorSubject.createDefault(sharedAttachments)

    /**
     * Each intent address is wrapped as a Recipient and passed to TaskFunction 6, together with a
     * query over all stored Contact rows, and the result becomes an initial chip. The query runs
     * once per address on the constructing thread; no addresses gives an empty chip list and no
     * query.
     */
    @JvmField
    val selectedChips: BehaviorSubject<List<Recipient>> = BehaviorSubject.createDefault(addresses.map { address ->
        TaskFunction(6, Realm.getDefaultInstance().where(Contact::class.java).findAll(), conversationRepo)(Recipient(address = address)) as Recipient
    })

    /** Changes of the chosen recipients (a removed chip: ContactSelectionLambda). */
    @JvmField
    val chipsReducer: PublishSubject<OneArgFunction> = PublishSubject.create()

    /** The conversation shown: the stored one of the thread or of the recipients, else an empty one. */
    @JvmField
    val conversation: BehaviorSubject<Conversation> = BehaviorSubject.create()

    @JvmField
    var pendingText: String = sharedText

    /** The message clicked (its id), and the message with its thread. */
    @JvmField
    val messageIdSubject: PublishSubject<Long> = PublishSubject.create()

    @JvmField
    val messageKeySubject: PublishSubject<ThreadKey> = PublishSubject.create()

    /** The provider's other bindings: contacts, number matching, recent emojis and stickers, variants. */
    @JvmField
    var contactRepo: Any? = null

    /**
     * Like the other lateinit collaborators, this is set by ComposeViewModelProvider after
     * construction; reading one earlier, including during init, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var phoneNumberUtils: PhoneNumberMatcher

    /** The phone's SIMs (ActionHandler 4 switches the composer to the next one). */
    lateinit var subscriptionManager: app.subscription.SubscriptionManagerWrapper

    @JvmField
    var recentEmoji: Any? = null

    @JvmField
    var recentSticker: Any? = null

    @JvmField
    var variantEmoji: Any? = null

    /** Whether the app may send (the default SMS app, the permissions it holds). */
    lateinit var permissionManager: BlockingState

    /** Opens the other screens (the provider's navigator). */
    lateinit var navigator: app.intents.IntentLauncher

    /** The screen's actions for the view model (a ListAction of kind 6 from the permission step). */
    @JvmField
    val actions: PublishSubject<Any> = PublishSubject.create()

    /** Whether a message is being sent. */
    @JvmField
    var isSending: Boolean = false

    /** Whether the voice recorder runs (ComposeActionConsumer 1 sets it); its changes as they reach the send button. */
    @JvmField
    var recording: Boolean = false
    /**
     * Starts at false because bindView's combineLatest waits for every source to emit once;
     * without this default, the send button could not turn on before a first recording.
     */
    private val recordingChanges = BehaviorSubject.createDefault(false)

    /** The conversation open (the component's shared one, which the receivers read) and the mark-read interactor. */
    lateinit var activeConversation: ManagerHolder
    lateinit var markRead: ConversationState

    /** The menu's interactors: delete the chosen messages, delete the conversation, archive it. */
    lateinit var deleteMessages: DeleteMessagesUseCase
    lateinit var deleteConversations: BillingState
    lateinit var markArchived: SyncState

    /**
     * Builds the initial state in ComposeState's argument order. It has no error and edits the
     * recipients only when there is no thread yet. sendAsGroup is on, searchSelectionId is -1, the
     * shared attachments are included, and every stored FontBeanEntity, sorted by position, is the
     * font data. Example: threadId 0 starts with editingMode true, while threadId 42 starts with
     * editingMode false.
     */
    @JvmField
    val stateSubject: BehaviorSubject<ComposeState> = BehaviorSubject.createDefault(ComposeState(false,
        threadId == 0L, threadId, listOf<Any>(), true, "", false, "", -1L, 0, 0, null, 0, 0L,
        sharedAttachments, false, "", null, false,
        Realm.getDefaultInstance().where(FontBeanEntity::class.java).sort("position").findAll(), listOf<Any>(), listOf<Any>(), null))

    /**
     * Receives the reducers from updateState. A PublishSubject keeps nothing, but the scan
     * subscribes in init, before anything can call updateState, so no reducer is lost.
     */
    private val reducers = PublishSubject.create<OneArgFunction>()
    /**
     * Holds the init subscriptions, which outlive any one view; onCleared disposes them.
     */
    private val disposables = CompositeDisposable()

    init {
        // The scan keeps its own running state, seeded with the initial value, so a state pushed
        // into stateSubject by other means would be replaced by the next reducer's result. skip(1)
        // drops the seed that scan emits first, which stateSubject already holds. observeOn
        // applies the reducers one at a time on the main thread.
        disposables.add(reducers.observeOn(AndroidSchedulers.mainThread())
            .scan(stateSubject.value!!) { state, reducer -> reducer.invoke(state) as ComposeState }
            .skip(1)
            .subscribe { stateSubject.onNext(it) })
        // A chip reducer is applied to the current list and its result is published as the new
        // chip list. The value is never null here, because the subject starts with a default.
        @Suppress("UNCHECKED_CAST")
        disposables.add(chipsReducer.subscribe { reducer -> selectedChips.onNext(reducer.invoke(selectedChips.value) as List<Recipient>) })
        // A BehaviorSubject replays its current list at subscription, so the intent's chips reach
        // the state during init; the attachments below do the same.
        disposables.add(selectedChips.subscribe { chips -> updateState(StateReducer { it.copy(selectedChips = chips) }) })
        disposables.add(attachments.subscribe { list -> updateState(StateReducer { it.copy(attachments = list) }) })
        // The conversation of the thread (ContactLoader 9; made from the phone's thread when it isn't
        // stored yet), else the one of the chosen recipients, found or waited for (6, 7, 8, 10)
        @Suppress("UNCHECKED_CAST")
        val conversations = if (threadId != 0L) {
            // Runs when the subscription below is made, on the constructing thread, since nothing
            // moves it; a null result becomes id 0, which ContactLoader 9 then receives.
            Observable.fromCallable { conversationRepo.getOrCreateConversation(threadId)?.id ?: 0L }
                .switchMap { id -> ContactLoader(this, 9)(id) as Observable<Conversation> }
        } else {
            // Compares the address lists in order, so a re-emitted list with the same addresses
            // does not restart the lookup: [a, b] after [a, b] is dropped, but [b, a] passes.
            // switchMap drops the previous lookup's conversations once the chips change again.
            selectedChips.distinctUntilChanged { a, b -> a.map { it.address } == b.map { it.address } }
                .doOnNext { ContactLoader(this, 6)(it) }
                .observeOn(Schedulers.io()).map { ContactLoader(this, 7)(it) }
                .observeOn(AndroidSchedulers.mainThread()).doOnNext { ContactLoader(this, 8)(it) }
                .switchMap { ContactLoader(this, 10)(it) as Observable<Conversation> }
        }
        // A deleted conversation closes the screen (ComposeActionHandler 9) and is let go (ComposeStateMapper 15)
        disposables.add(conversations.doOnNext { ComposeActionHandler(this, 9)(it) }
            .filter(PredicateWrapper(15, ComposeStateMapper.conversationValid))
            .subscribe({ conversation.onNext(it) }, { ContactLoader(this, 3)(it) }))
        // The font last picked (prefs.fontId), if the store holds it (ComposeActionHandler 3), goes into the state (6)
        (ComposeActionHandler(this, 3)(prefs.fontId.get()) as FontBeanEntity?)?.let { ComposeActionHandler(this, 6)(it) }
        // Sending as a group follows its setting (Group flips it: ComposeConsumer 0)
        disposables.add(prefs.togglePref.observable.subscribe { ContactLoader(this, 5)(it) })
        // The message count follows each change of the conversation (a message deleted or sent)
        disposables.add(conversation.subscribe { conversation ->
            updateState(MessageCountUpdater(0, if (conversation.id == 0L) 0 else messageRepo.getMessages(conversation.id).size))
        })
        // Compares conversations by id: the title and messages reload only when a different
        // conversation arrives, while the count above follows every emission. Example: the same
        // conversation re-emitted after a send updates the count but keeps the title.
        disposables.add(conversation.distinctUntilChanged { a, b -> a.id == b.id }.subscribe { conversation ->
            val messages = if (conversation.id == 0L) null else messageRepo.getMessages(conversation.id)
            // The state's threadId follows the conversation shown, so a new composer that finds
            // its recipients' conversation takes that conversation's id. Id 0 leaves messages null
            // rather than an empty pair.
            updateState(StateReducer { state ->
                state.copy(threadId = conversation.id, conversationTitle = conversation.title,
                    messages = messages?.let { Pair(conversation, it) })
            })
        })
    }

    /**
     * Only queues the reducer: observeOn applies it later on the main thread, so
     * stateSubject.value still holds the old state right after this returns.
     */
    fun updateState(reducer: OneArgFunction) = reducers.onNext(reducer)

    /** The other name of updateState. */
    fun newState(reducer: OneArgFunction) = updateState(reducer)

    /**
     * Every subscription here and in bindControls is tied to the view's lifecycle through
     * AutoDispose, so they end with the view while the init subscriptions carry on; a new view
     * gets fresh subscriptions by calling this again.
     */
    fun bindView(view: ContactOption) {
        val scope = AndroidLifecycleScopeProvider.from(view)
        fun <T : Any> Observable<T>.bound() = `as`(AutoDispose.autoDisposable<T>(scope))
        stateSubject.observeOn(AndroidSchedulers.mainThread()).bound().subscribe { view.onValueChanged(it) }

        // The send button is on when there is text, an attachment or a recording, and someone to send to
        Observable.combineLatest(view.textChangedIntent, attachments, selectedChips, conversation, recordingChanges,
            Function5<CharSequence, List<Any>, List<Recipient>, Conversation, Boolean, Boolean> { text, list, chips, conversation, recording ->
                (text.isNotBlank() || list.isNotEmpty() || recording) && (conversation.recipients.isNotEmpty() || chips.isNotEmpty())
            }).distinctUntilChanged().bound().subscribe { canSend -> updateState(StateReducer { it.copy(canSend = canSend) }) }

        // The recipients: a typed number joins the chips; the picker's chips replace them (ContactLoader 4);
        // a removed chip leaves them (ContactSelectionLambda); "add" opens the picker with them (ContactsUpdateFunction)
        view.recipientsIntent.map { it.trim() }.filter { it.isNotEmpty() }
            .bound().subscribe { typed -> ContactLoader(this, 4)(selectedChips.value!! + Recipient(address = typed)) }
        // Handler 18 must return the chip list: the !! turns a null result into an error that ends
        // this subscription.
        view.chipsSelectedIntent.map { chips -> ComposeActionHandler(this, 18)(chips)!! }
            .bound().subscribe { ContactLoader(this, 4)(it) }
        view.chipDeletedIntent.bound().subscribe { ContactSelectionLambda(this, view, threadId == 0L)(it) }
        // withLatestFrom drops items until the other source has emitted, but selectedChips always
        // holds a value, so no menu press is lost. The empty subscribe() is enough, because
        // ContactsUpdateFunction does its work while combining.
        @Suppress("UNCHECKED_CAST")
        view.optionsItemIntent.filter(PredicateWrapper(14, StateTransform.ConversationIdMapper))
            .withLatestFrom(selectedChips, ContactsUpdateFunction(view, threadId == 0L) as BiFunction<Int, List<Recipient>, Unit>)
            .bound().subscribe()

        // A picked contact goes as a vCard (ContactLoader 1); one that can't be read is told (3)
        view.contactPickedIntent.flatMapMaybe { uri -> Maybe.fromCallable { ContactLoader(this, 1)(uri)!! }
            .doOnError { ContactLoader(this, 3)(it) }.onErrorComplete() }
            .bound().subscribe { vCard -> attachments.onNext(attachments.value!! + vCard) }

        // Each picked file is appended as a new list; the attachments subscription copies it into
        // the state, and the send button's check also reads it.
        view.attachmentSelected.map { uri: Uri -> ConversationRequest(uri) }
            .bound().subscribe { attachment -> attachments.onNext(attachments.value!! + attachment) }

        bindControls(view)

        // While the screen shows a stored conversation it is the active one, read at once: its messages
        // are marked read when it opens and when new ones arrive (the conversation changes)
        Observable.combineLatest(conversation, view.activityVisibleIntent.distinctUntilChanged(),
            BiFunction<Conversation, Boolean, Long> { conversation, visible -> if (visible && conversation.isValid) conversation.id else 0L })
            .bound().subscribe { id ->
                activeConversation.activeConversation = id.takeIf { it != 0L }
                // Zero stands for no conversation: it clears the shared active conversation
                // instead of naming thread 0, and it skips mark-read. Example: a visible screen
                // with valid conversation 42 sets 42 and marks [42] read; hiding the screen emits
                // 0 and clears it.
                if (id != 0L) markRead.execute(listOf(id))
            }

        // A send: the app must be the default SMS app and hold SEND_SMS (else it asks for them);
        // then the draft is emptied and the list goes to the newest message
        view.sendIntent.filter(PredicateWrapper(0, ComposePermissionLambda(this, view, 0)))
            .filter(PredicateWrapper(1, ComposePermissionLambda(this, view, 1)))
            // The text goes in the font picked, as the font list shows each font's name (FontListAdapter.styled)
            .withLatestFrom(view.textChangedIntent, stateSubject, Function3<Any, CharSequence, ComposeState, String> { _, text, state ->
                state.fontBeanEntity?.takeIf { text.isNotBlank() }?.let { FontListAdapter.styled(it, text.toString()) } ?: text.toString()
            })
            .withLatestFrom(stateSubject, attachments, conversation, selectedChips, SendMessageFunction(this, view))
            .bound().subscribe { ComposeActionLambda(view, 6)(null) }

        // Back: chosen messages are let go, else the recipients field closes, else the screen
        view.backPressedIntent.withLatestFrom(stateSubject) { _, state -> state }.bound().subscribe { state ->
            when {
                // A selection takes precedence, and the screen stays open: the selection is
                // cleared in the list's source and ComposeConsumer 4 runs. The cast requires the
                // view to be a ComposeActivity.
                state.selectedMessages > 0 -> {
                    (view as com.belmerel.emoji.sms.feature.compose.ComposeActivity).fontSource.clearSelection()
                    ComposeConsumer(this, 4).accept(Unit)
                }
                // Editing recipients on an existing, valid conversation leaves editing mode
                // instead of closing the screen; a new conversation (id 0) falls through to
                // closing.
                state.editingMode && conversation.value?.let { it.isValid && it.id != 0L } == true -> updateState(ToggleStateLambda(true))
                else -> updateState(ComposeStateReducers.ON_EMPTY_SELECTION)
            }
        }
    }

    /** The composer's buttons and menu, each through the first commit's pieces. */
    private fun bindControls(view: ContactOption) {
        val scope = AndroidLifecycleScopeProvider.from(view)
        fun <T : Any> Observable<T>.bound() = `as`(AutoDispose.autoDisposable<T>(scope))

        // Contact shares a phone contact as a vCard (AttachPickerConsumer 1, then contactPickedIntent); Add adds recipients
        view.contactIntent.bound().subscribe(AttachPickerConsumer(view, 1))
        view.cameraIntent.bound().subscribe(ComposeActionConsumer(this, view, 0))
        view.galleryIntent.bound().subscribe(AttachPickerConsumer(view, 0))
        view.scheduleCancelIntent.bound().subscribe(ComposeConsumer(this, 3))
        view.sendAsGroupIntent.bound().subscribe(ComposeConsumer(this, 0))
        // Font: a font picked from the list is saved (ComposeActionHandler 25) and goes into the state (26)
        (view as com.belmerel.emoji.sms.feature.compose.ComposeActivity).fontListAdapter.clickSubject
            .map { ComposeActionHandler(this, 25)(it)!! }.bound().subscribe { ComposeActionHandler(this, 26)(it) }
        // A picture that the keyboard commits into the text (a GIF, say: ComposeStreamProvider 10) goes as an attachment (StateTransform 28)
        (ComposeStreamProvider(view, 10)() as Observable<*>).map { StateTransform.ThrowableLogger(it)!! }
            .bound().subscribe { attachments.onNext(attachments.value!! + it) }

        // SIM: the next of the phone's SIMs (ActionHandler 4); with two or more, the first to start with
        subscriptionManager.activeSubscriptions().takeIf { it.size > 1 }?.let { updateState(ComposeStateReducer(it[0], 3)) }
        // No press is dropped here, since stateSubject always holds a state; ActionHandler 4
        // receives that current state together with the press.
        view.simIntent.withLatestFrom(stateSubject) { _, state -> state }.bound().subscribe { ActionHandler(4, this)(Unit, it) }

        // Voice starts the recorder (ComposeActionConsumer 1); Pause stops it; More cancels it, or
        // else opens and closes the options (ComposeActionHandler 4); Send sends its clip with the message
        view.recordIntent.filter { !recording }.doOnNext(ComposeActionConsumer(this, view, 1))
            .bound().subscribe { recordingChanges.onNext(recording) }
        // Pausing does not clear recording, so afterwards More still discards the clip and Send
        // still attaches it.
        view.pauseIntent.filter { recording }.bound().subscribe { view.pauseRecording() }
        // The flag is the panel's wanted state: attaching false gives true, which opens the panel.
        // While recording, the same button instead ends the recording and deletes the clip's file
        // by its path.
        view.attachIntent.withLatestFrom(stateSubject) { _, state -> !state.attaching }.bound().subscribe { open ->
            if (!recording) ComposeActionHandler(this, 4)(open)
            else endRecording(view)?.path?.let { File(it).delete() }
        }
        // A second subscriber to sendIntent: while recording, it ends the recording and appends
        // the clip as an attachment, and a null clip adds nothing. Ending the recording also feeds
        // false into the send button's check.
        view.sendIntent.filter { recording }.bound().subscribe {
            endRecording(view)?.let { clip -> attachments.onNext(attachments.value!! + ConversationRequest(clip)) }
        }

        // The menu: each item once the app may write the phone's messages (ComposePermissionLambda 2)
        fun item(mapper: ComposeStateMapper) = view.optionsItemIntent.filter(PredicateWrapper(0, mapper))
            .filter(PredicateWrapper(1, ComposePermissionLambda(this, view, 2)))
        // Deletes the selected ids in the conversation shown. withLatestFrom drops the press until
        // a selection has been emitted, and conversation must already hold a value, or the !!
        // fails.
        item(ComposeStateMapper.menuItemA).withLatestFrom(view.messagesSelectedIntent) { _, ids -> ids }.bound().subscribe { ids ->
            deleteMessages.execute(DeleteMessagesUseCase.Params(ids, conversation.value!!.id))
            (view as com.belmerel.emoji.sms.feature.compose.ComposeActivity).fontSource.clearSelection()
        }
        // Needs a conversation to have arrived; the interactor receives only its id.
        item(ComposeStateMapper.menuItemB).bound().subscribe { deleteConversations.execute(listOf(conversation.value!!.id)) }
        item(ComposeStateMapper.menuItemC).bound().subscribe { markArchived.execute(listOf(conversation.value!!.id)) }
        item(ComposeStateMapper.menuItemD).bound().subscribe {
            val activity = view as com.belmerel.emoji.sms.feature.compose.ComposeActivity
            activity.blockingDialog.show(activity, listOf(conversation.value!!.id), true)
        }
    }

    /** The recording ends (the views come back); its clip, if any. */
    private fun endRecording(view: ContactOption): Uri? {
        // Clears the flag and publishes the change to the send button's check before asking the
        // view for the clip, so a new press passes the record filter.
        recording = false
        recordingChanges.onNext(false)
        return view.endRecording()
    }

    /**
     * Disposes only what the view model owns: the init subscriptions and the interactors, while
     * the view-bound subscriptions end with the view. Every lateinit interactor must have been set
     * by then, or this throws.
     */
    override fun onCleared() {
        disposables.dispose()
        sendMessage.dispose()
        addScheduledMessage.dispose()
        deleteMessages.dispose()
        deleteConversations.dispose()
        markArchived.dispose()
        markRead.dispose()
    }

    /** A state change given as a function. */
    class StateReducer(private val change: (ComposeState) -> ComposeState) : OneArgFunction {
        override fun invoke(arg: Any?): Any? = change(arg as ComposeState)
    }
}
