/*
 * Serves as one callback for the compose screen's streams. The kind fixed at construction picks
 * the operation that invoke runs, after casting the argument to that operation's input type. Most
 * branches push a reducer into owner.newState or emit into an owner subject. Kinds 1, 7, 9 and the
 * default return a value or an Observable for the next stage. Conversation lookup chains them:
 * kind 7 yields a Pair of thread id and recipients, and the default kind turns that Pair into a
 * conversation Observable, using a kind 9 instance to load a thread by id.
 */
package app.compose

import android.net.Uri
import android.provider.ContactsContract
import app.common.ContactsMapper
import app.functions.FunctionAdapter
import app.functions.OneArgFunction
import app.mapping.VCardContent
import model.Conversation as ConversationEntity
import model.Recipient as RecipientEntity
import app.emoji.ConversationUseCase
import app.state.FlagStateUpdater
import app.util.asObservable
import app.util.resultsAsObservable
import app.util.showToast
import com.google.android.exoplayer2.ui.j_2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import logging.Logger
import com.belmerel.emoji.sms.R

class ContactLoader(private val owner: ComposeViewModel, private val kind: Int) : OneArgFunction {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                updateLastMessageId((arg as Long?))
                Unit
            }
            1 -> {
                loadVCard((arg as Uri))
            }
            2 -> {
                refreshState()
                Unit
            }
            3 -> {
                onError((arg as Throwable))
                Unit
            }
            4 -> {
                emitChips((arg as List<RecipientEntity>))
                Unit
            }
            5 -> {
                updateFlag((arg as Boolean))
                Unit
            }
            6 -> {
                startLoading((arg as List<RecipientEntity>))
                Unit
            }
            7 -> {
                initContacts((arg as List<RecipientEntity>))
            }
            8 -> {
                stopLoading()
                Unit
            }
            9 -> {
                loadConversation((arg as Long))
            }
            else -> {
                resolveConversation((arg as Pair<Long, List<RecipientEntity>>))
            }
        }
    }


    /**
     * Queues a ThreadStateUpdater of kind 1, which sets lastMessageId; id must be non-null by the
     * time that reducer runs.
     */
    fun updateLastMessageId (id: Long?) {
        owner.newState(ThreadStateUpdater(id, 1))
    }

    private fun loadConversation(arg: Long): Any {
        // An id of 0 is the value initContacts gives when no conversation matches the recipients.
        return if (arg == 0L) {

            // The thread has not been created, so there is no information
            // associated with this conversation to listen for
            Observable.just(ConversationEntity(0))

        } else {

            // Pull the conversation information from the database
            (owner.conversationRepo as ConversationUseCase)
                    .getConversation(arg).asObservable()
        }

    }

    private fun loadVCard(result: Uri): Any {
        val cursor = owner.context.contentResolver
                .query(result, null, null, null, null)
        // Only the first row's lookup key is read, and use closes the cursor afterwards.
        val lookupKey = cursor?.use {
            it.moveToFirst()
            it.getString(it.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY))
        }
        // Appending the lookup key to the vCard URI addresses that contact's vCard, which is then
        // read whole as UTF-8 text.
        val lookupUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, lookupKey)
        val assetFileDescriptor = owner.context.contentResolver.openAssetFileDescriptor(lookupUri, "r")
        val nativeVCard = assetFileDescriptor
                ?.createInputStream()?.readBytes()
                ?.toString(Charsets.UTF_8)


        return VCardContent(nativeVCard!!)
    }

    fun refreshState() {
        owner.newState(StateTransform.ErrorStateAction)
    }


    private fun initContacts(contacts: List<RecipientEntity>): Any {
        val conversation = (owner.conversationRepo as ConversationUseCase)
                .findConversation(contacts)
        // For example, a found conversation with id 42 gives Pair(42, contacts), and none gives
        // Pair(0, contacts), which resolveConversation treats as a thread not yet created.
        return Pair(conversation?.id ?: 0L, contacts)
    }

    fun onError(result: Throwable) {
        showToast(owner.context, R.string.compose_error)
        Logger.warnThrowable(result)
    }

    fun emitChips(result: List<RecipientEntity>) {
        owner.selectedChips.onNext(result)
    }

    fun stopLoading() {
        owner.newState(ConversationStateMapper.ThreadState)
    }

    fun resolveConversation (result: Pair<Long, List<RecipientEntity>>): Any {
        val (threadId, contacts) = result
        // Only a positive id counts as an existing thread; 0 or below takes the lookup branch.
        return if (threadId > 0L) {

            // The conversation exists, so load it directly
            (owner.conversationRepo as ConversationUseCase)
                    .getConversation(threadId).asObservable()
        } else {

            // The map step runs on the io scheduler, then switchMap and everything downstream run
            // on the main thread. switchMap drops the previous conversation stream whenever a new
            // mapped value arrives, and the kind 9 ContactLoader it wraps expects a Long.
            j_2.K(owner.conversationRepo)
                    .resultsAsObservable()
                    .filter(PredicateWrapper(16, ConversationStateMapper.LastState))
                    .observeOn(Schedulers.io())
                    .map(FunctionAdapter(2, ContactsMapper(16, owner, contacts)))
                    .observeOn(AndroidSchedulers.mainThread())
                    // The adapter is a raw Function, so the stream type it gives is named here
                    .switchMap(FunctionAdapter(3, ContactLoader(owner, 9)) as io.reactivex.functions.Function<Any, Observable<Any>>)

        }

    }

    /**
     * SyncedState, ConversationStateMapper kind 6, sets loading to true; the ThreadState used by
     * stopLoading, kind 7, sets it back to false.
     */
    fun startLoading(result: List<RecipientEntity>) {
        owner.newState(ConversationStateMapper.SyncedState)
    }

    fun updateFlag(result: Boolean) {
        owner.newState(FlagStateUpdater(result, 2))
    }
}
