/*
 * Holds the gallery's state for one starting part. init asks PartMessageQuery for that part's
 * message and, only when one exists, keeps its thread id and passes it to ShareAttachmentAction
 * kind 0 and TaskFunction kind 21. States come out through pageStates. bind attaches the activity
 * and waits for the first state with parts before turning the pager to the starting part. Toolbar,
 * share and delete requests each go through ShareAttachmentAction under their own kind.
 */
package app.gallery

import android.content.Context
import app.dispatch.TaskFunction
import app.intents.IntentLauncher
import app.list.BaseViewModel
import app.repository.MessageRepositoryImpl
import billing.BlockingState
import com.belmerel.emoji.sms.feature.gallery.GalleryActivity
import interactor.DeletePart
import io.reactivex.Observable
import model.Message
import model.MmsPart
import repository.ConversationRepository

/**
 * The gallery of a conversation's pictures and videos, opened on the part partId: the parts of its
 * thread, the title, the toolbar shown or hidden by a tap, and sharing and deleting the part shown.
 */
class GalleryViewModel(
    @JvmField val conversationRepo: ConversationRepository,
    @JvmField val partId: Long,
    @JvmField val context: Context,
    @JvmField val messageRepo: MessageRepositoryImpl,
    @JvmField val intentLauncher: IntentLauncher,
    @JvmField val partHandler: DeletePart,
    @JvmField val permissions: BlockingState
) : BaseViewModel(GalleryState()) {

    /** The other name of messageRepo: it gives a part's file. */
    @JvmField
    val fileRepository: MessageRepositoryImpl = messageRepo

    /**
     * A view of stateSubject with its type narrowed; the cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    val pageStates: Observable<GalleryState> get() = stateSubject as Observable<GalleryState>

    /**
     * Stays 0 when partId has no message, and then nothing is started.
     */
    private var threadId = 0L

    init {
        // The message of the part gives the thread whose parts and title the gallery shows
        val message = PartMessageQuery(1, messageRepo, MessageRepositoryImpl::class.java, "getMessageForPart",
            "getMessageForPart(J)Lmodel/Message;", 0).invoke(partId) as Message?
        if (message != null) {
            threadId = message.threadId
            ShareAttachmentAction(this, 0).invoke(threadId)
            TaskFunction(21, this, conversationRepo).invoke(threadId)
        }
    }

    /** A reducer given as a function of the state. */
    fun newState(reducer: (GalleryState) -> GalleryState) = dispatch { state -> reducer(state as GalleryState) }

    fun bind(view: GalleryActivity) {
        bindView(view)
        // The pager opens on the part that was tapped, once the parts are there
        pageStates.filter { it.parts != null }.take(1).subscribe { state ->
            val index = state.parts!!.indexOfFirst { it.id == partId }
            // An index of 0 is already the first page and -1 means the part is not in the list, so
            // both leave the pager alone; index 4 jumps straight to the fifth page without
            // animation.
            if (index > 0) view.mBinding.pager.setCurrentItem(index, false)
        }
    }

    /**
     * Kind 1 carries the new visibility, while share (kind 3) and delete (kind 2) carry only the
     * part's id.
     */
    fun setToolbarVisible(visible: Boolean) = ShareAttachmentAction(this, 1).invoke(visible)

    fun share(part: MmsPart) = ShareAttachmentAction(this, 3).invoke(part.id)

    /** Deletes the part; its page leaves the pager when the store drops it. */
    fun delete(part: MmsPart) = ShareAttachmentAction(this, 2).invoke(part.id)

    override fun onCleared() {
        super.onCleared()
        // Disposes the delete interactor so that its work ends with the screen.
        partHandler.dispose()
    }
}
