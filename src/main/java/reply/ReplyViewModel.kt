/*
 * Runs the quick reply. Construction subscribes to the conversation stream and copies each
 * conversation's title and messages into state, while bindView turns the view's send and menu
 * events into actions. A reply goes out only once a send meets the latest text, state and
 * conversation; then the thread is marked read and action kind 2 runs. onCleared disposes the
 * constructor's subscription and the sender.
 */
package reply

import android.content.Context
import app.emoji.ConversationUseCase
import app.functions.OneArgFunction
import app.list.BaseViewModel
import app.repository.MessageRepositoryImpl
import com.belmerel.emoji.sms.R
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import interactor.SendMessage
import io.reactivex.Observable
import model.Conversation

/**
 * The quick reply to a conversation (threadId): its unread messages, or all of them (the menu), and
 * the reply sent from here, which marks the conversation read and closes the screen.
 */
class ReplyViewModel(
    @JvmField val context: Context,
    @JvmField val conversationId: Long,
    @JvmField val useCase: ConversationUseCase,
    @JvmField val messageRepo: MessageRepositoryImpl,
    @JvmField val sender: SendMessage
) : BaseViewModel(SettingsState(threadId = conversationId)) {

    /**
     * Declared before init, so the stream already exists when init subscribes to it.
     */
    @Suppress("UNCHECKED_CAST")
    val conversation: Observable<Conversation> = ReplyStateAction(this, 3)() as Observable<Conversation>

    init {
        // Each new conversation reloads its messages and replaces title and data in one reducer,
        // so the two always come from the same conversation.
        disposables.add(conversation.subscribe { conversation ->
            val messages = messageRepo.getMessages(conversation.id)
            setState(OneArgFunction { state ->
                (state as SettingsState).copy(title = conversation.title, data = Pair(conversation, messages))
            })
        })
    }

    fun setState(reducer: OneArgFunction) = dispatch(reducer)

    fun bindView(view: ReplyView) {
        bindView(view as app.list.ValueObserver)
        val scope = AndroidLifecycleScopeProvider.from(view)
        // withLatestFrom drops a send made before any text change, and the filter drops
        // whitespace-only text; a send is also dropped until state and conversation have each
        // emitted.
        view.sendIntent.withLatestFrom(view.textChangedIntent, io.reactivex.functions.BiFunction<Unit, CharSequence, CharSequence> { unit, text -> ReplyArgPicker.bodySelector(unit, text) as CharSequence })
            .filter { it.isNotBlank() }
            .withLatestFrom(stateSubject as Observable<SettingsState>, conversation) { body, state, conversation -> Triple(body, state, conversation) }
            .`as`(AutoDispose.autoDisposable(scope))
            .subscribe { (body, state, conversation) ->
                ReplySender(this, view)(body.toString(), state, conversation)
                // Marks the thread this model was built for, not the emitted conversation's id.
                useCase.markRead(listOf(conversationId))
                ReplyStateAction(this, 2)()
            }
        view.menuItemIntent.`as`(AutoDispose.autoDisposable(scope)).subscribe { id ->
            when (id) {
                // Any other menu id is ignored.
                R.id.expand -> ReplyStateAction(this, 0)()
                R.id.collapse -> ReplyStateAction(this, 1)()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the conversation subscription; the view's subscriptions end with its lifecycle
        // through AutoDispose.
        disposables.dispose()
        sender.dispose()
    }
}

/** The reply's view model, under the name its actions (ReplySender, ReplyStateAction) take. */
typealias ReplyContext = ReplyViewModel
