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
import app.repository.MessageRepositoryImpl
import app.util3.PhoneNumberMatcher
import billing.BlockingState
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import interactor.AddScheduledMessage
import interactor.SendMessage
import io.reactivex.Maybe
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

    @JvmField
    val attachments: BehaviorSubject<List<Any>> = BehaviorSubject.createDefault(sharedAttachments)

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
        threadId == 0L, threadId, listOf<Any>(), true, "", false, "", -1L, 0, 0, null, 0, 0L,
        sharedAttachments, false, "", null, false, null, listOf<Any>(), listOf<Any>(), null))

    private val reducers = PublishSubject.create<OneArgFunction>()
    private val disposables = CompositeDisposable()

    init {
        disposables.add(reducers.observeOn(AndroidSchedulers.mainThread())
            .scan(stateSubject.value!!) { state, reducer -> reducer.invoke(state) as ComposeState }
            .skip(1)
            .subscribe { stateSubject.onNext(it) })
        @Suppress("UNCHECKED_CAST")
        disposables.add(chipsReducer.subscribe { reducer -> selectedChips.onNext(reducer.invoke(selectedChips.value) as List<Recipient>) })
        disposables.add(selectedChips.subscribe { chips -> updateState(StateReducer { it.copy(selectedChips = chips) }) })
        disposables.add(attachments.subscribe { list -> updateState(StateReducer { it.copy(attachments = list) }) })
        // The conversation of the thread (ContactLoader 9; made from the phone's thread when it isn't
        // stored yet), else the one of the chosen recipients, found or waited for (6, 7, 8, 10)
        @Suppress("UNCHECKED_CAST")
        val conversations = if (threadId != 0L) {
            Observable.fromCallable { conversationRepo.getOrCreateConversation(threadId)?.id ?: 0L }
                .switchMap { id -> ContactLoader(this, 9)(id) as Observable<Conversation> }
        } else {
            selectedChips.distinctUntilChanged { a, b -> a.map { it.address } == b.map { it.address } }
                .doOnNext { ContactLoader(this, 6)(it) }
                .observeOn(Schedulers.io()).map { ContactLoader(this, 7)(it) }
                .observeOn(AndroidSchedulers.mainThread()).doOnNext { ContactLoader(this, 8)(it) }
                .switchMap { ContactLoader(this, 10)(it) as Observable<Conversation> }
        }
        disposables.add(conversations.subscribe({ conversation.onNext(it) }, { ContactLoader(this, 3)(it) }))
        disposables.add(conversation.distinctUntilChanged { a, b -> a.id == b.id }.subscribe { conversation ->
            val messages = if (conversation.id == 0L) null else messageRepo.getMessages(conversation.id)
            updateState(StateReducer { state ->
                state.copy(threadId = conversation.id, conversationTitle = conversation.title,
                    messages = messages?.let { Pair(conversation, it) })
            })
        })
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

        // The recipients: a typed number joins the chips; the picker's chips replace them (ContactLoader 4);
        // a removed chip leaves them (ContactSelectionLambda); "add" opens the picker with them (ContactsUpdateFunction)
        view.recipientsIntent.map { it.trim() }.filter { it.isNotEmpty() }
            .bound().subscribe { typed -> ContactLoader(this, 4)(selectedChips.value!! + Recipient(address = typed)) }
        view.chipsSelectedIntent.map { chips -> ComposeActionHandler(this, 18)(chips)!! }
            .bound().subscribe { ContactLoader(this, 4)(it) }
        view.chipDeletedIntent.bound().subscribe { ContactSelectionLambda(this, view, threadId == 0L)(it) }
        @Suppress("UNCHECKED_CAST")
        view.optionsItemIntent.filter(PredicateWrapper(14, StateTransform.ConversationIdMapper))
            .withLatestFrom(selectedChips, ContactsUpdateFunction(view, threadId == 0L) as BiFunction<Int, List<Recipient>, Unit>)
            .bound().subscribe()

        // A picked contact goes as a vCard (ContactLoader 1); one that can't be read is told (3)
        view.contactPickedIntent.flatMapMaybe { uri -> Maybe.fromCallable { ContactLoader(this, 1)(uri)!! }
            .doOnError { ContactLoader(this, 3)(it) }.onErrorComplete() }
            .bound().subscribe { vCard -> attachments.onNext(attachments.value!! + vCard) }

        view.attachmentSelected.map { uri: Uri -> ConversationRequest(uri) }
            .bound().subscribe { attachment -> attachments.onNext(attachments.value!! + attachment) }

        view.sendIntent.withLatestFrom(view.textChangedIntent) { _, text -> text.toString() }
            .withLatestFrom(stateSubject, attachments, conversation, selectedChips, SendMessageFunction(this, view))
            .bound().subscribe()

        view.backPressedIntent.bound().subscribe { updateState(ComposeStateReducers.ON_EMPTY_SELECTION) }
    }

    override fun onCleared() {
        disposables.dispose()
        sendMessage.dispose()
        addScheduledMessage.dispose()
    }

    /** A state change given as a function. */
    class StateReducer(private val change: (ComposeState) -> ComposeState) : OneArgFunction {
        override fun invoke(arg: Any?): Any? = change(arg as ComposeState)
    }
}
