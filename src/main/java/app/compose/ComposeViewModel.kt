package app.compose

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import app.emoji.ConversationUseCase
import app.functions.OneArgFunction
import app.mapping.ConversationRequest
import app.prefs.Preferences
import app.events.ThreadKey
import app.repository.MessageRepositoryImpl
import app.util3.PhoneNumberMatcher
import billing.BlockingState
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.ui3.ActionHandler
import interactor.AddScheduledMessage
import interactor.BillingState
import interactor.DeleteMessagesUseCase
import interactor.SendMessage
import interactor.SyncState
import io.reactivex.functions.Function5
import java.io.File
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.realm.O_2
import io.realm.Realm
import io.realm.i0_2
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

    @JvmField
    val attachments: BehaviorSubject<List<Any>> = BehaviorSubject.createDefault(sharedAttachments)

    @JvmField
    val selectedChips: BehaviorSubject<List<Recipient>> = BehaviorSubject.createDefault(addresses.map { Recipient(address = it) })

    /** Changes of the chosen recipients (a removed chip, a picked contact). */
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
    private val recordingChanges = BehaviorSubject.createDefault(false)

    /** The menu's interactors: delete the chosen messages, delete the conversation, archive it. */
    lateinit var deleteMessages: DeleteMessagesUseCase
    lateinit var deleteConversations: BillingState
    lateinit var markArchived: SyncState

    @JvmField
    val stateSubject: BehaviorSubject<ComposeState> = BehaviorSubject.createDefault(ComposeState(false,
        threadId == 0L && addresses.isEmpty(), threadId, listOf<Any>(), true, "", false, "", -1L, 0, 0, null, 0, 0L,
        sharedAttachments, false, "", null, false, null, listOf<Any>(), listOf<Any>(), null))

    private val reducers = PublishSubject.create<OneArgFunction>()
    private val disposables = CompositeDisposable()
    private val storedConversations: i0_2<Conversation> = Realm.getDefaultInstance().where(Conversation::class.java).findAll()
    private val conversationsChanged = O_2 {
        findConversation()
        conversation.value?.takeIf { it.isValid && it.id != 0L }?.let { updateState(MessageCountUpdater(0, messageRepo.getMessages(it.id).size)) }
    }

    init {
        disposables.add(reducers.observeOn(AndroidSchedulers.mainThread())
            .scan(stateSubject.value!!) { state, reducer -> reducer.invoke(state) as ComposeState }
            .skip(1)
            .subscribe { stateSubject.onNext(it) })
        disposables.add(chipsReducer.scan(selectedChips.value!!) { chips, reducer ->
            @Suppress("UNCHECKED_CAST")
            reducer.invoke(chips) as List<Recipient>
        }.skip(1).subscribe { selectedChips.onNext(it) })
        disposables.add(selectedChips.subscribe { chips ->
            updateState(StateReducer { it.copy(selectedChips = chips) })
            findConversation()
        })
        disposables.add(attachments.subscribe { list -> updateState(StateReducer { it.copy(attachments = list) }) })
        // Sending as a group follows its setting (Group flips it: ComposeConsumer 0)
        disposables.add(prefs.togglePref.observable.subscribe { ContactLoader(this, 5)(it) })
        storedConversations.addChangeListener(conversationsChanged)
        disposables.add(conversation.distinctUntilChanged { a, b -> a.id == b.id }.subscribe { conversation ->
            val messages = if (conversation.id == 0L) null else messageRepo.getMessages(conversation.id)
            updateState(StateReducer { state ->
                state.copy(threadId = conversation.id, conversationTitle = conversation.title,
                    messages = messages?.let { Pair(conversation, it) })
            })
            updateState(MessageCountUpdater(0, messages?.size ?: 0))
        })
    }

    /** The stored conversation of the thread, or of the chosen recipients once it is stored. */
    private fun findConversation() {
        val found = if (threadId != 0L) conversationRepo.getOrCreateConversation(threadId)
        else selectedChips.value!!.takeIf { it.isNotEmpty() }?.let { conversationRepo.findConversation(it) }
        val current = conversation.value
        if (current == null || found != null && found.id != current.id) conversation.onNext(found ?: Conversation(0))
    }

    fun updateState(reducer: OneArgFunction) = reducers.onNext(reducer)

    /** The other name of updateState. */
    fun newState(reducer: OneArgFunction) = updateState(reducer)

    fun bindView(view: ContactOption) {
        val scope = AndroidLifecycleScopeProvider.from(view)
        fun <T : Any> Observable<T>.bound() = `as`(AutoDispose.autoDisposable<T>(scope))
        stateSubject.observeOn(AndroidSchedulers.mainThread()).bound().subscribe { view.onValueChanged(it) }

        // The send button is on when there is text, an attachment or a recording, and someone to send to
        Observable.combineLatest(view.textChangedIntent, attachments, selectedChips, conversation, recordingChanges,
            Function5<CharSequence, List<Any>, List<Recipient>, Conversation, Boolean, Boolean> { text, list, chips, conversation, recording ->
                (text.isNotBlank() || list.isNotEmpty() || recording) && (conversation.recipients.isNotEmpty() || chips.isNotEmpty())
            }).distinctUntilChanged().bound().subscribe { canSend -> updateState(StateReducer { it.copy(canSend = canSend) }) }

        view.recipientsIntent.map { typed -> typed.split(',', ';').map { it.trim() }.filter { it.isNotEmpty() } }
            .distinctUntilChanged()
            .bound().subscribe { typed -> selectedChips.onNext(typed.map { Recipient(address = it) }) }

        view.attachmentSelected.map { uri: Uri -> ConversationRequest(uri) }
            .bound().subscribe { attachment -> attachments.onNext(attachments.value!! + attachment) }

        bindControls(view)

        // A send: the app must be the default SMS app and hold SEND_SMS (else it asks for them);
        // then the draft is emptied and the list goes to the newest message
        view.sendIntent.filter(PredicateWrapper(0, ComposePermissionLambda(this, view, 0)))
            .filter(PredicateWrapper(1, ComposePermissionLambda(this, view, 1)))
            .withLatestFrom(view.textChangedIntent) { _, text -> text.toString() }
            .withLatestFrom(stateSubject, attachments, conversation, selectedChips, SendMessageFunction(this, view))
            .bound().subscribe { ComposeActionLambda(view, 6)(null) }

        // Back: chosen messages are let go, else the recipients field closes, else the screen
        view.backPressedIntent.withLatestFrom(stateSubject) { _, state -> state }.bound().subscribe { state ->
            when {
                state.selectedMessages > 0 -> {
                    (view as com.belmerel.emoji.sms.feature.compose.ComposeActivity).fontSource.clearSelection()
                    ComposeConsumer(this, 4).accept(Unit)
                }
                state.editingMode && conversation.value?.let { it.isValid && it.id != 0L } == true -> updateState(ToggleStateLambda(true))
                else -> updateState(ComposeStateReducers.ON_EMPTY_SELECTION)
            }
        }
    }

    /** The composer's buttons and menu, each through the first commit's pieces. */
    private fun bindControls(view: ContactOption) {
        val scope = AndroidLifecycleScopeProvider.from(view)
        fun <T : Any> Observable<T>.bound() = `as`(AutoDispose.autoDisposable<T>(scope))

        view.contactIntent.bound().subscribe(ComposeActionConsumer(this, view, 2))
        view.cameraIntent.bound().subscribe(ComposeActionConsumer(this, view, 0))
        view.galleryIntent.bound().subscribe(AttachPickerConsumer(view, 0))
        view.scheduleCancelIntent.bound().subscribe(ComposeConsumer(this, 3))
        view.sendAsGroupIntent.bound().subscribe(ComposeConsumer(this, 0))

        // SIM: the next of the phone's SIMs (ActionHandler 4); with two or more, the first to start with
        subscriptionManager.activeSubscriptions().takeIf { it.size > 1 }?.let { updateState(ComposeStateReducer(it[0], 3)) }
        view.simIntent.withLatestFrom(stateSubject) { _, state -> state }.bound().subscribe { ActionHandler(4, this)(Unit, it) }

        // Voice starts the recorder (ComposeActionConsumer 1); Pause stops it; More cancels it, or
        // else opens and closes the options (ComposeActionHandler 4); Send sends its clip with the message
        view.recordIntent.filter { !recording }.doOnNext(ComposeActionConsumer(this, view, 1))
            .bound().subscribe { recordingChanges.onNext(recording) }
        view.pauseIntent.filter { recording }.bound().subscribe { view.pauseRecording() }
        view.attachIntent.withLatestFrom(stateSubject) { _, state -> !state.attaching }.bound().subscribe { open ->
            if (!recording) ComposeActionHandler(this, 4)(open)
            else endRecording(view)?.path?.let { File(it).delete() }
        }
        view.sendIntent.filter { recording }.bound().subscribe {
            endRecording(view)?.let { clip -> attachments.onNext(attachments.value!! + ConversationRequest(clip)) }
        }

        // The menu: each item once the app may write the phone's messages (ComposePermissionLambda 2)
        fun item(mapper: ComposeStateMapper) = view.optionsItemIntent.filter(PredicateWrapper(0, mapper))
            .filter(PredicateWrapper(1, ComposePermissionLambda(this, view, 2)))
        item(ComposeStateMapper.menuItemA).withLatestFrom(view.messagesSelectedIntent) { _, ids -> ids }.bound().subscribe { ids ->
            deleteMessages.execute(DeleteMessagesUseCase.Params(ids, conversation.value!!.id))
            (view as com.belmerel.emoji.sms.feature.compose.ComposeActivity).fontSource.clearSelection()
        }
        item(ComposeStateMapper.menuItemB).bound().subscribe {
            val deleted = conversation.value!!
            deleteConversations.execute(listOf(deleted.id)) { ComposeActionHandler(this, 9)(deleted) }
        }
        item(ComposeStateMapper.menuItemC).bound().subscribe { markArchived.execute(listOf(conversation.value!!.id)) }
        item(ComposeStateMapper.menuItemD).bound().subscribe {
            val activity = view as com.belmerel.emoji.sms.feature.compose.ComposeActivity
            activity.blockingDialog.show(activity, listOf(conversation.value!!.id), true)
        }
    }

    /** The recording ends (the views come back); its clip, if any. */
    private fun endRecording(view: ContactOption): Uri? {
        recording = false
        recordingChanges.onNext(false)
        return view.endRecording()
    }

    override fun onCleared() {
        storedConversations.removeChangeListener(conversationsChanged)
        disposables.dispose()
        sendMessage.dispose()
        addScheduledMessage.dispose()
        deleteMessages.dispose()
        deleteConversations.dispose()
        markArchived.dispose()
    }

    /** A state change given as a function. */
    class StateReducer(private val change: (ComposeState) -> ComposeState) : OneArgFunction {
        override fun invoke(arg: Any?): Any? = change(arg as ComposeState)
    }
}
