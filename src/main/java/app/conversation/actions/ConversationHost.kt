/*
 * Loads the conversation of threadId into the conversation subject and keeps ConversationState in
 * step with it. Media is read once from the message repository. Every state change goes through
 * applyFilter, which dispatches a reducer to the base view model. The three interactors share the
 * conversation repository and are disposed, together with the subscriptions, in onCleared.
 */
package app.conversation.actions

import android.content.Context
import app.emoji.ConversationUseCase
import app.functions.OneArgFunction
import app.intents.IntentLauncher
import app.list.BaseViewModel
import app.repository.MessageRepositoryImpl
import app.util.asObservable
import interactor.BillingState
import interactor.ContactState
import interactor.SyncState
import io.reactivex.subjects.BehaviorSubject
import model.Conversation

/**
 * The conversation info's presenter: the conversation of threadId with its recipients and media,
 * and the actions on it (ConversationAction): notifications, archive or unarchive, delete, a
 * recipient's contact, copying an address. Its state closes the screen when the conversation is
 * deleted.
 */
class ConversationHost(
    @JvmField val threadId: Long,
    @JvmField val context: Context,
    @JvmField val launcher: IntentLauncher,
    @JvmField val conversationRepo: ConversationUseCase,
    @JvmField val messageRepo: MessageRepositoryImpl
) : BaseViewModel(ConversationState(threadId = threadId)) {

    /** Archives the conversation. */
    @JvmField
    val muteInteractor = SyncState(conversationRepo)

    /** Takes it out of the archive. */
    @JvmField
    val unmuteInteractor = ContactState(conversationRepo)

    /** Deletes it. */
    @JvmField
    val conversationInteractor = BillingState(conversationRepo)

    /** The conversation, and again after each change (ConversationBinder 1 hands it on). */
    @JvmField
    val conversation: BehaviorSubject<Conversation> = BehaviorSubject.create()

    init {
        // Results that are not yet loaded are skipped. ConversationBinder kind 1 then feeds each
        // loaded conversation into the subject.
        disposables.add(conversationRepo.getConversation(threadId).asObservable()
            .filter { it.isLoaded }
            .subscribe { ConversationBinder(1, conversation)(it) })
        // Every emission first goes to ConversationAction kind 0. Only a conversation that is
        // still valid is then copied into state; an invalid one changes nothing here.
        disposables.add(conversation.subscribe { conversation ->
            // A deleted conversation closes the screen
            ConversationAction(this, 0)(conversation)
            if (conversation.isValid) applyFilter(OneArgFunction { state ->
                (state as ConversationState).copy(name = conversation.name, recipients = conversation.recipients.toList(),
                    archived = conversation.archived)
            })
        })
        // Media is read once, at creation. Later messages in the thread do not refresh it from
        // here.
        applyFilter(OneArgFunction { state -> (state as ConversationState).copy(media = messageRepo.getPartsForConversation(threadId)) })
        // Queries the repository again. A null result applies ConversationPredicate.IS_VALID_FLAG
        // to the state at once.
        if (conversationRepo.getConversation(threadId) == null) applyFilter(ConversationPredicate.IS_VALID_FLAG)
    }

    /** Applies a state change. */
    fun applyFilter(reducer: OneArgFunction) = dispatch(reducer)

    /** Runs an action on the conversation shown (ConversationAction's kinds 1 to 3). */
    fun onConversation(kind: Int) = conversation.value?.let { ConversationAction(this, kind)(it) }

    /** Gives the conversation a name (a blank one shows the recipients' names). */
    fun rename(name: String) = conversationRepo.setConversationName(threadId, name)

    /**
     * Runs the base class's cleanup first, then disposes this class's subscriptions and each of
     * the three interactors.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        muteInteractor.dispose()
        unmuteInteractor.dispose()
        conversationInteractor.dispose()
    }
}
