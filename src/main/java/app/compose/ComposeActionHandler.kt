/*
 * Routes compose-screen events to ComposeViewModel. Each instance is built with a fixed kind, and
 * invoke casts its argument to the type that kind expects. It then updates presenter state,
 * navigates, edits the recent emoji and sticker lists, or returns a looked-up value. The helper
 * methods switch on the same kind again, so each helper branch serves only the invoke cases that
 * call it: kind 9 reaches the first branch of openConversation and kind 17 its else branch. An
 * item of the wrong type for the kind throws ClassCastException, and kinds outside 0–28 treat the
 * item as a scheduled time.
 */
package app.compose

import android.content.Intent
import android.webkit.MimeTypeMap

import androidx.core.content.FileProvider

import app.avatar.DispatchLambda
import app.avatar.StateUpdateAction
import app.emoji.Emoji as TypedItem
import app.emojiset.AppEmoji as EmojiEntry
import recent.RecentEmojiManager
import app.recents.RecentEmoji as RecentItem
import variants.VariantEmojiManager as EmojiStore
import app.events.SubjectHelper
import app.events.ThreadKey
import app.functions.SubmitAction
import model.Conversation as ConversationEntity
import model.MmsPart as MessagePart
import model.Message as MessageRecord
import model.Recipient as RecipientEntity
import app.repository.ContactProvider as ContactStore
import app.repository.MessageRepositoryImpl
import app.state.FlagStateUpdater
import sticker.RecentStickerManager as StickerManager
import app.stickers.RecentSticker as StickerRecent
import app.stickermodel.Sticker as StickerEntity
import app.util.SharedUtils

import com.belmerel.emoji.sms.domain.theme.FontBeanEntity
import com.belmerel.emoji.sms.feature.conversationinfo.ConversationInfoActivity
import com.belmerel.emoji.sms.feature.gallery.GalleryActivity
import com.belmerel.emoji.sms.R

/**
 * Implements a one-argument function, so an instance can be passed wherever (Any?) -> Any? is
 * expected; kind never changes after construction.
 */
class ComposeActionHandler(val presenter: ComposeViewModel, val kind: Int) : (Any?) -> Any? {

    fun openConversation(conversation: ConversationEntity) {
        when (kind) {
            // For kind 9 a valid conversation causes nothing to happen here; only an invalid one
            // changes state.
            9 -> if (!conversation.isValid) presenter.updateState(StateChanges.conversationInvalid)
            else -> {
                val navigator = presenter.navigator
                val intent = Intent(navigator.context, ConversationInfoActivity::class.java)
                // Kind 17 passes the conversation id under the "threadId" extra, which the info
                // screen receives.
                intent.putExtra("threadId", conversation.id)
                navigator.startActivityWithFlags(intent)
            }
        }
    }

    fun onMessageClicked(message: MessageRecord) {
        when (kind) {
            // Kind 21 emits only the message id; kind 27 emits the id paired with its thread id.
            21 -> SubjectHelper.emit(presenter.messageIdSubject, message.id)
            else -> SubjectHelper.emit(presenter.messageKeySubject, ThreadKey(message.id, message.threadId))
        }
    }

    fun openPart(part: MessagePart) {
        when (kind) {
            22 -> {
                val navigator = presenter.navigator
                val intent = Intent(navigator.context, GalleryActivity::class.java)
                // Kind 22 opens the in-app gallery by part id; kind 23 goes through the else
                // branch and hands the file to an external viewer.
                intent.putExtra("partId", part.id)
                navigator.startActivityWithFlags(intent)
            }
            else -> {
                // The cast requires the concrete repository implementation; a null file means
                // nothing is opened and no error is shown.
                val file = (presenter.messageRepo as MessageRepositoryImpl).getPartFile(part.id)
                if (file != null) {
                    val navigator = presenter.navigator
                    val context = navigator.context
                    try {
                        // The authority must match the FileProvider declared for this package, or
                        // getUriForFile throws, and the catch below absorbs that.
                        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
                        // The text after the last dot is used as the extension: "clip.part.mp4"
                        // gives "mp4", while a name with no dot passes the whole name.
                        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.name.split(".").last())
                        // The read-grant flag lets the receiving app open the content URI without
                        // its own storage permission.
                        navigator.startSafely(Intent(Intent.ACTION_VIEW).setDataAndType(uri, mimeType).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    fun persistRecents(clear: Boolean) {
        when (kind) {
            // Kind 4 only forwards the flag into state; kind 12 writes to preferences, and only
            // when clear is true.
            4 -> presenter.updateState(FlagStateUpdater(clear, 1))
            else -> {
                if (clear) {
                    // Stored as "unicode;timestamp" entries separated by "~"
                    val recentEmojiManager = presenter.recentEmoji as RecentEmojiManager
                    // An empty list skips the write, so the previously stored string stays
                    // unchanged.
                    if (recentEmojiManager.emojiList.size() > 0) {
                        // The capacity is only a starting size; the builder grows as entries are
                        // appended.
                        val builder = StringBuilder(recentEmojiManager.emojiList.size() * 5)
                        val count = recentEmojiManager.emojiList.size()
                        for (index in 0 until count) {
                            val recent = recentEmojiManager.emojiList.items[index] as RecentItem
                            builder.append((recent.emoji as EmojiEntry).unicode)
                            builder.append(";")
                            builder.append(recent.timestamp)
                            builder.append("~")
                        }
                        // Drops the trailing "~": two entries give "U1;T1~U2;T2~", which becomes
                        // "U1;T1~U2;T2".
                        builder.setLength(builder.length - 1)
                        // apply() queues the preference write asynchronously instead of blocking
                        // the caller.
                        recentEmojiManager.preferences.edit().putString("recent-emojis", builder.toString()).apply()
                    }
                    // Stored as "packName;fileName;timestamp" entries separated by "~"
                    val stickerManager = presenter.recentSticker as StickerManager
                    if (stickerManager.stickerList.size() > 0) {
                        val builder = StringBuilder(stickerManager.stickerList.size() * 5)
                        val count = stickerManager.stickerList.size()
                        for (index in 0 until count) {
                            val recent = stickerManager.stickerList.items[index] as StickerRecent
                            builder.append(recent.sticker.packName)
                            builder.append(";")
                            builder.append(recent.sticker.fileName)
                            builder.append(";")
                            builder.append(recent.timestamp)
                            builder.append("~")
                        }
                        builder.setLength(builder.length - 1)
                        stickerManager.preferences.edit().putString("recent-stickers", builder.toString()).apply()
                    }
                }
            }
        }
    }

    fun search(text: String) {
        when (kind) {
            // Kinds 2 and 15 put the text into state with different action codes; kind 16 treats
            // it as a number to dial.
            2 -> presenter.updateState(StateUpdateAction(text, 3))
            15 -> presenter.updateState(StateUpdateAction(text, 4))
            else -> presenter.navigator.callNumber(text)
        }
    }

    fun submitList(list: List<Any?>) {
        when (kind) {
            // Kinds 0, 5, 7 and 8 wrap the list with codes 2 to 5; kind 28 ignores the list and
            // reports a loaded state.
            0 -> presenter.updateState(SubmitAction(list, 2))
            5 -> presenter.updateState(SubmitAction(list, 3))
            7 -> presenter.updateState(SubmitAction(list, 4))
            8 -> presenter.updateState(SubmitAction(list, 5))
            else -> presenter.updateState(DefaultState.listLoaded)
        }
    }

    override fun invoke(item: Any?): Any? {
        when (kind) {
            0 -> submitList(item as List<Any?>)
            1 -> {
                val conversation = item as ConversationEntity
                // Kind 1 loads the conversation's messages by its id, stores both in state, and
                // returns the messages to the caller.
                val messages = SharedUtils.getResults(presenter.messageRepo, conversation.id)
                presenter.updateState(ConversationUpdate(conversation, messages, 0))
                return messages
            }
            2 -> search(item as String)
            3 -> {
                // Kind 3 treats the item as a font id and returns the matching FontBeanEntity, or
                // null, cast from the query result.
                val fontId = item as Int
                val defaultInstance = io.realm.F_2.W()
                defaultInstance.N()
                val realmQuery = defaultInstance.b0(FontBeanEntity::class.java)
                realmQuery.f(fontId)
                return realmQuery.l() as FontBeanEntity?
            }
            4 -> persistRecents(item as Boolean)
            5 -> submitList(item as List<Any?>)
            6 -> presenter.updateState(FontUpdate(item as FontBeanEntity, 0))
            7 -> submitList(item as List<Any?>)
            8 -> submitList(item as List<Any?>)
            9 -> openConversation(item as ConversationEntity)
            10 -> {
                val value = item as TypedItem
                // Kind 10 records a used emoji in two lists: the recents and the chosen variant
                // per base emoji.
                val recentList = (presenter.recentEmoji as RecentEmojiManager).emojiList
                val now = System.currentTimeMillis()
                val iterator = recentList.items.iterator()
                val itemId = (value as EmojiEntry).base
                // Drop older entries of the same base emoji before adding this one on top
                while (iterator.hasNext()) {
                    if (((iterator.next() as RecentItem).emoji as EmojiEntry).base == itemId) {
                        iterator.remove()
                    }
                }
                // New use goes to the front; with maxSize 3, [A,B,C] becomes [D,A,B,C], and the
                // oldest entry, C, at index 3 is removed.
                recentList.items.add(0, RecentItem(value, now))
                if (recentList.items.size > recentList.maxSize) {
                    recentList.items.removeAt(recentList.maxSize)
                }
                // Keeps one chosen variant per base emoji: a different variant with the same base
                // is replaced and moved to the end, an equal one is left in place, and a new base
                // is appended.
                val list = presenter.variantEmoji as EmojiStore
                val typedItem = (value as EmojiEntry).base
                val items = list.variants
                val size = items.size
                var index = 0
                while (true) {
                    if (index >= size) {
                        items.add(value)
                        break
                    }
                    val itemV2 = items[index] as EmojiEntry
                    if (itemV2.base == typedItem) {
                        if (itemV2 != value) {
                            items.removeAt(index)
                            items.add(value)
                        }
                        break
                    }
                    index++
                }
                return value
            }
            11 -> {
                // Kind 11 applies the same move-to-front and trim to recent stickers, matching
                // entries by pack name concatenated with file name.
                val value = item as StickerEntity
                val stickerList = (presenter.recentSticker as StickerManager).stickerList
                val now = System.currentTimeMillis()
                val iterator = stickerList.items.iterator()
                val sb = value.packName + value.fileName
                while (iterator.hasNext()) {
                    if ((iterator.next() as StickerRecent).sticker.run { packName + fileName } == sb) {
                        iterator.remove()
                    }
                }
                stickerList.items.add(0, StickerRecent(value, now))
                if (stickerList.items.size > stickerList.maxSize) {
                    stickerList.items.removeAt(stickerList.maxSize)
                }
                return value
            }
            12 -> persistRecents(item as Boolean)
            // An empty text leaves state unchanged.
            13 -> if ((item as CharSequence).length > 0) presenter.updateState(StateChanges.textEntered)
            // The result is returned as an IntArray, and any other type throws ClassCastException.
            14 -> return com.google.gson.internal.p_2.S(true, DispatchLambda(8, item as CharSequence, presenter)) as IntArray
            15 -> search(item as String)
            16 -> search(item as String)
            17 -> openConversation(item as ConversationEntity)
            18 -> {
                // Kind 18 turns an address-to-name map into recipients, one per entry in map
                // iteration order.
                val value = item as Map<String, String?>
                return ArrayList<RecipientEntity>(value.size).apply {
                    for ((key, value2) in value) {
                        // Reuses a stored recipient that passes the name filter and whose address
                        // matches the key by phone-number comparison rather than by string
                        // equality.
                        var recipient = io.realm.F_2.W().b0(RecipientEntity::class.java).j()
                            .asSequence()
                            .filter { StateUpdateAction(value2, 5).invoke(it) as Boolean }
                            .firstOrNull { presenter.phoneNumberUtils.isSamePhoneNumber(it.address, key) }
                        if (recipient == null) {
                            val contactItem = if (value2 != null) (presenter.contactRepo as ContactStore).getContact(value2) else null
                            // Without a stored match, a new recipient is built from the key, with
                            // a contact looked up by name only when the name is non-null.
                            recipient = RecipientEntity(address = key, contact = contactItem)
                        }
                        add(recipient)
                    }
                }
            }
            19 -> presenter.updateState(DefaultState.reset)
            20 -> presenter.updateState(ScheduleUpdate(item as Long, 0))
            21 -> onMessageClicked(item as MessageRecord)
            22 -> openPart(item as MessagePart)
            23 -> openPart(item as MessagePart)
            24 -> presenter.updateState(SelectionUpdate(0, item as Int))
            25 -> {
                val value = item as FontBeanEntity
                // Kind 25 persists the chosen font id in preferences and returns the entity
                // unchanged.
                presenter.prefs.fontId.set(value.id)
                return value
            }
            26 -> presenter.updateState(FontUpdate(item as FontBeanEntity, 1))
            27 -> onMessageClicked(item as MessageRecord)
            28 -> submitList(item as List<Any?>)
            else -> {
                // A scheduled time is only accepted when it lies in the future
                val scheduled = item as Long
                // The comparison is strict: with the clock at 5000, a scheduled value of 5000 is
                // rejected, a toast is shown, and false is returned.
                val valid = scheduled > System.currentTimeMillis()
                if (!valid) {
                    SharedUtils.showToast(presenter.context, R.string.compose_schedule_past)
                }
                return valid
            }
        }

        // Branches that only trigger side effects return Unit.
        return Unit
    }
}
