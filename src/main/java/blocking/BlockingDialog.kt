/*
 * Shows a yes-or-no dialog for blocking or unblocking the senders of the given conversations, then
 * does the work off the main thread. show gathers the distinct addresses and words the prompt. On
 * yes, apply runs on the io scheduler, changes the stored numbers and the conversations' flags,
 * and onDone follows on the main thread.
 */
package blocking

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.emoji.BlockedNumberStore
import app.emoji.ConversationUseCase
import com.belmerel.emoji.sms.R
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import model.BlockedNumber

/**
 * Asks to block (or unblock) the conversations' senders; on yes their conversations are marked and
 * their numbers added to (or taken from) the numbers that the app blocks.
 */
class BlockingDialog(val conversationRepo: ConversationUseCase, val blockedNumbers: BlockedNumberStore) {

    /** onDone runs on the main thread once a yes is applied. */
    fun show(activity: Activity, conversations: List<Long>, block: Boolean, onDone: () -> Unit = {}) {
        // Ids with no conversation are dropped. distinct makes two conversations with the same
        // sender count once, so the message says 1, not 2.
        val addresses = conversations.mapNotNull { conversationRepo.getConversation(it) }
            .flatMap { conversation -> conversation.recipients.map { it.address } }
            .distinct()
        // With no address there is nothing to ask, so no dialog shows and onDone never runs.
        if (addresses.isEmpty()) {
            return
        }
        // The count is passed twice: once to choose the plural form, and once for the number
        // inside it.
        val message = activity.resources.getQuantityString(
            if (block) R.plurals.blocking_block_message else R.plurals.blocking_unblock_message,
            addresses.size, addresses.size
        )
        AlertDialog.Builder(activity)
            .setTitle(if (block) R.string.blocking_block else R.string.blocking_unblock_title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                Completable.fromAction { apply(conversations, addresses, block) }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe { onDone() }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun apply(conversations: List<Long>, addresses: List<String>, block: Boolean) {
        if (block) {
            blockedNumbers.addNumbers(*addresses.toTypedArray())
            conversationRepo.markBlocked(conversations)
        } else {
            // Unblocking matches with isSamePhoneNumber, not equality, so a stored number in
            // another format of the same phone number is deleted too. The deletion is one
            // transaction, and use closes the Realm instance afterwards.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction(Realm.Transaction { store ->
                    store.where(BlockedNumber::class.java).findAll()
                        .filter { number -> addresses.any { blockedNumbers.numberMatcher.isSamePhoneNumber(number.address, it) } }
                        .forEach { it.deleteFromRealm() }
                })
            }
            conversationRepo.markUnblocked(conversations)
        }
    }
}
