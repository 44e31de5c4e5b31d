/*
 * Two-argument callback that sends a list of conversations to one of the presenter's request
 * streams and then ends selection mode on the activity. Kind picks the stream: 0 archive, 1
 * delete, 2 mark read, 3 mark unread, 4 pin, anything else block. invoke casts its arguments to
 * Int and List and calls forwardConversations. Every branch posts before it calls finishSelection.
 */
package app.archive

import com.belmerel.emoji.sms.feature.main.archived.ArchiveActivity

import kotlin.jvm.internal.Lambda

import app.extensions.post

class ArchiveConversationsConsumer(
    @JvmField val presenter: ArchivePresenter,
    @JvmField val view: ArchiveContract,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun forwardConversations(index: Int, conversations: List<*>) {
        when (kind) {
            0 -> {
                post(presenter.archiveRequests, conversations)
                (view as ArchiveActivity).finishSelection()
            }
            1 -> {
                post(presenter.deleteRequests, conversations)
                (view as ArchiveActivity).finishSelection()
            }
            2 -> {
                post(presenter.markReadRequests, conversations)
                (view as ArchiveActivity).finishSelection()
            }
            3 -> {
                post(presenter.markUnreadRequests, conversations)
                (view as ArchiveActivity).finishSelection()
            }
            4 -> {
                post(presenter.pinRequests, conversations)
                (view as ArchiveActivity).finishSelection()
            }
            else -> {
                // Any kind outside 0 to 4, negative values included, lands here and sends the list
                // to the block requests.
                post(presenter.blockRequests, conversations)
                (view as ArchiveActivity).finishSelection()
            }
        }
    }

    override fun invoke(p0: Any?, p1: Any?): Any? = when (kind) {
        0 -> {
            // A first argument that is not an Int, or a second that is not a List, throws
            // ClassCastException before anything is posted.
            forwardConversations(p0 as Int, p1 as List<*>)
            Unit
        }
        1 -> {
            forwardConversations(p0 as Int, p1 as List<*>)
            Unit
        }
        2 -> {
            forwardConversations(p0 as Int, p1 as List<*>)
            Unit
        }
        3 -> {
            forwardConversations(p0 as Int, p1 as List<*>)
            Unit
        }
        4 -> {
            forwardConversations(p0 as Int, p1 as List<*>)
            Unit
        }
        else -> {
            forwardConversations(p0 as Int, p1 as List<*>)
            Unit
        }
    }
}
