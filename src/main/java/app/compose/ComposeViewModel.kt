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
import interactor.AddScheduledMessage
import interactor.SendMessage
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

    @JvmField
    val stateSubject: BehaviorSubject<ComposeState> = BehaviorSubject.createDefault(ComposeState(false,
        threadId == 0L && addresses.isEmpty(), threadId, listOf<Any>(), true, "", false, "", -1L, 0, 0, null, 0, 0L,
        sharedAttachments, false, "", null, false, null, listOf<Any>(), listOf<Any>(), null))

    private val reducers = PublishSubject.create<OneArgFunction>()
    private val disposables = CompositeDisposable()
    private val storedConversations: i0_2<Conversation> = Realm.getDefaultInstance().where(Conversation::class.java).findAll()
    private val conversationsChanged = O_2 { findConversation() }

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
        storedConversations.addChangeListener(conversationsChanged)
        disposables.add(conversation.distinctUntilChanged { a, b -> a.id == b.id }.subscribe { conversation ->
            val messages = if (conversation.id == 0L) null else messageRepo.getMessages(conversation.id)
            updateState(StateReducer { state ->
                state.copy(threadId = conversation.id, conversationTitle = conversation.title,
                    messages = messages?.let { Pair(conversation, it) })
            })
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

        // The send button is on when there is text or an attachment, and someone to send to
        Observable.combineLatest(view.textChangedIntent, attachments, selectedChips, conversation) { text, list, chips, conversation ->
            (text.isNotBlank() || list.isNotEmpty()) && (conversation.recipients.isNotEmpty() || chips.isNotEmpty())
        }.distinctUntilChanged().bound().subscribe { canSend -> updateState(StateReducer { it.copy(canSend = canSend) }) }

        view.recipientsIntent.map { typed -> typed.split(',', ';').map { it.trim() }.filter { it.isNotEmpty() } }
            .distinctUntilChanged()
            .bound().subscribe { typed -> selectedChips.onNext(typed.map { Recipient(address = it) }) }

        view.attachmentSelected.map { uri: Uri -> ConversationRequest(uri) }
            .bound().subscribe { attachment -> attachments.onNext(attachments.value!! + attachment) }

        view.sendIntent.withLatestFrom(view.textChangedIntent) { _, text -> text.toString() }
            .withLatestFrom(stateSubject, attachments, conversation, selectedChips, SendMessageFunction(this, view))
            .bound().subscribe()

        view.backPressedIntent.bound().subscribe { updateState(ComposeStateReducers.ON_EMPTY_SELECTION) }
    }

    override fun onCleared() {
        storedConversations.removeChangeListener(conversationsChanged)
        disposables.dispose()
        sendMessage.dispose()
        addScheduledMessage.dispose()
    }

    /** A state change given as a function. */
    class StateReducer(private val change: (ComposeState) -> ComposeState) : OneArgFunction {
        override fun invoke(arg: Any?): Any? = change(arg as ComposeState)
    }
}
