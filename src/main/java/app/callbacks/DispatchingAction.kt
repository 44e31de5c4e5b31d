/*
 * Routes a single callback entry point to many unrelated behaviours. invoke switches on kind,
 * casts target and the argument to the types that branch expects, and either does the work inline
 * or passes it to a helper such as dispatchColor, applyTheme, handleId, runTask, handleThreadIds
 * or updateDialog. Each helper switches on kind again, so it picks its own branch and sends every
 * other kind to its else branch. Kind and target are fixed at construction, so a mismatched pair
 * only shows up as a ClassCastException on the first call.
 */
package app.callbacks

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.widget.TextView
import app.adapter.FileRepository
import app.avatar.ComposeTheme
import app.avatar.RepositoryCall
import app.avatar.StatusBarHelper
import app.chat.render.AudioMessageRenderer
import app.common.warn
import app.comparators.DelegatingComparator
import app.contacts.ContactTransaction
import app.dialogs.DialogHost
import app.dialogs.DialogScreen
import app.domain.BackupFinished
import app.domain.BackupProgress
import app.emoji.Emoji
import app.emoji.EmojiCategory
import app.emoji.EmojiLengthOrder
import app.emoji.EmojiRegistry
import app.emojiset.AppEmoji
import app.emojiset.AppEmojiProvider
import app.interactor.ComposeState
import app.interactor.ContactState
import app.interactor.MessageHolder
import app.interactor.SettingsState
import app.interactor.SyncHolder
import app.interactor.SyncState
import app.interactor.ThreadHolder
import app.interactor.WatchHolder
import app.list.RealmSelectableAdapter
import logging.Logger
import model.Contact
import model.Conversation as ConversationRequest
import app.mapping.ConversationRequest as MessagePart
import model.Message as MessageRecord
import model.ScheduledMessage
import model.SyncLog as SyncRecord
import app.data.MimeData
import app.palette.PaletteHolder
import com.google.android.mms.pdu_alt.SendReq as MmsRequest
import app.realm.anyOf
import app.emoji.Backup
import app.functions.OneArgFunction
import app.emoji.BackupController
import app.repository.BackupMessage
import app.repository.ConversationRepository
import app.repository.MessageRepository
import app.repository.ResetProgressTask
import app.repository.ResultsTransaction
import app.repository.SyncRepository
import app.response.FontListResponse
import app.sending.MessageSender
import app.state.ViewState
import app.sync.SyncTransaction
import app.threads.ThreadIdResolver
import com.google.gson.internal.p_2.S as tryOrNull
import app.util3.FileChangeObserver
import com.google.android.gms.internal.measurement.setVisible
import tint.TintHelper
import blocking.CallRatingInfo
import blocking.PhoneNumberLookupConnection
import com.belmerel.emoji.sms.common.widget.choosercolor.DialogView
import com.belmerel.emoji.sms.common.widget.choosercolor.PaletteView
import com.belmerel.emoji.sms.domain.theme.FontBeanEntity
import com.belmerel.emoji.sms.feature.blocking.BlockingActivity
import com.belmerel.emoji.sms.feature.contacts.ContactsActivity
import io.realm.OrderedRealmCollection
import io.realm.Realm
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

/**
 * One function object shared by many call sites; [kind] selects the behaviour
 * and [target] is the object the behaviour works on.
 */
class DispatchingAction(
    val kind: Int,
    val target: Any
) : (Any?) -> Any, OneArgFunction {

    /**
     * Kind 5 forwards the colour to the palette view's mediator, and only when one is attached.
     * Every other kind that gets here (only 6 from invoke) goes to the PaletteHolder callback
     * instead.
     */
    fun dispatchColor(color: Int) {
        when (kind) {
            5 -> {
                val listener = (target as PaletteView).colorChangeMediator
                if (listener != null) {
                    (listener as DialogView).setColor(color)
                }
            }

            else -> {
                // The callback is optional, so a holder with no onSelected set ignores the colour
                // without failing.
                val self = target as PaletteHolder
                self.onSelected?.invoke(color)
            }
        }
    }

    /**
     * Kind 24 only switches the status bar style. Any other kind, meaning 28 from invoke, also
     * recolours the contacts search field.
     */
    fun applyTheme(theme: ComposeTheme) {
        when (kind) {
            24 -> {
                val status = StatusBarHelper.fromActivity(target as BlockingActivity)
                // A light status bar is requested exactly when the theme is not dark, so dark
                // themes keep light icons on a dark bar.
                status.lightStatusBar = !theme.isDarkTheme()
                status.apply()
            }

            else -> {
                val self = target as ContactsActivity
                val status = StatusBarHelper.fromActivity(self)
                status.lightStatusBar = !theme.isDarkTheme()
                status.apply()
                // The search field is tinted with the theme background, and its hint uses the
                // outline colour so it stays readable against that tint.
                TintHelper.applyTint(self.mBinding.search, ColorStateList.valueOf(theme.getBackgroundColor()))
                self.mBinding.search.setHintTextColor(theme.getOutlineColor())
            }
        }
    }

    /**
     * Kind 17 hands a single message id to the message repository. Any other kind, meaning 21 from
     * invoke, ignores the id and runs a sync transaction over every stored sync record.
     */
    fun handleId(id: Long?) {
        when (kind) {
            17 -> {
                val repository = (target as WatchHolder).repository as MessageRepository
                // The id is force-unwrapped, so a null id throws here before the repository is
                // reached.
                repository.processMessage(id!!)
            }

            else -> {
                val repository = (target as SyncHolder).repository as SyncRepository
                // The next id is held in a mutable reference so that SyncTransaction can read it
                // and advance it while the transaction runs.
                val lastId = Ref.LongRef()
                lastId.element = repository.nextId()
                // The Realm instance is closed by use when the transaction returns. If
                // getDefaultInstance yields null, the whole block is skipped.
                Realm.getDefaultInstance()?.use { realm ->
                    val records = realm.where(SyncRecord::class.java).findAll()
                    realm.executeTransaction(SyncTransaction(realm, lastId, repository, records, 5))
                }
            }
        }
    }

    /**
     * Kind 11 marks unseen messages as seen. Every other kind that reaches this method (only 15)
     * runs a full JSON backup.
     */
    fun runTask(unit: Unit) {
        when (kind) {
            11 -> {
                // Marks every unseen message as seen
                val realm = Realm.getDefaultInstance()
                val query = realm.where(MessageRecord::class.java)
                query.equalTo("seen", false)
                val unseen = query.findAll()
                // Passing 11 makes ResultsTransaction apply its seen-marking behaviour to the
                // whole unseen result set inside one write transaction.
                realm.executeTransaction(ResultsTransaction(unseen, 11))
                realm.close()
            }

            else -> {
                // Writes all messages to a timestamped JSON file unless a backup or restore is running
                val self = (target as SyncState).repository as BackupController
                // blockingFirst waits for the current value of each progress stream, so a running
                // backup or restore makes this call return without writing anything.
                if (self.backupProgress.blockingFirst().running || self.restoreProgress.blockingFirst().running)
                    return
                // max keeps the message count after the Realm block ends, so it can be stored in
                // the Backup header.
                var max = 0
                // Every record is copied into a plain BackupMessage while the Realm is open,
                // because the live objects stop being usable once use closes the instance.
                val messages = Realm.getDefaultInstance().use { realm ->
                    val results = realm.where(MessageRecord::class.java)
                        .sort("date")
                        .findAll()
                        .createSnapshot()
                    // The snapshot fixes the result size and order, so max and the progress
                    // indices cannot shift during iteration.
                    max = results.size
                    // The index is reported as progress before each copy. With 3 messages the
                    // stream gets Running(3,0), Running(3,1) and Running(3,2), so it never reports
                    // max itself.
                    results.mapIndexed { progress, message ->
                        self.backupProgress.onNext(BackupProgress.Running(max, progress))
                        BackupMessage(
                            message.boxId,
                            message.address,
                            message.date,
                            message.dateSent,
                            message.read,
                            message.deliveryStatus,
                            message.body,
                            message.locked,
                            message.subId
                        )
                    }
                }
                // Saving is emitted after the copy loop and before serialisation, so observers can
                // tell copying apart from writing.
                self.backupProgress.onNext(BackupProgress.Saving())
                val adapter = self.moshi.adapter(Backup::class.java)
                val backup = Backup(ArrayList(messages), max)
                // The backup is serialised with tab indentation and turned into bytes before any
                // file work, so a failure to serialise never leaves a half-created file.
                val buffer = adapter.indent("\t").toJson(backup).toByteArray()
                try {
                    self.backupDirectory.mkdirs()
                    // The pattern gives a 14-digit stamp running from year to seconds, so the file
                    // names sort in time order.
                    val backupName = SimpleDateFormat(
                        "yyyyMMddHHmmss",
                        Locale.getDefault()
                    ).format(System.currentTimeMillis())
                    // The stream opens in append mode and use closes it after the single write.
                    val out = FileOutputStream(File(self.backupDirectory, "backup-$backupName.json"), true)
                    out.use { it.write(buffer) }
                } catch (e: Exception) {
                    // Any I/O failure is only logged, so BackupFinished is still emitted after a
                    // failed write.
                    Logger.warnThrowable(e)
                }
                self.backupProgress.onNext(BackupFinished())
                // After one second ResetProgressTask runs with this controller, which lets the
                // finished state stay visible briefly before it changes.
                Timer().schedule(ResetProgressTask(0, self), 1000L)
            }
        }
    }

    /**
     * Kind 12 works on the matching conversations directly in Realm, kind 13 asks the repository
     * to update the threads, and every other kind (14) asks it to remove them.
     */
    fun handleThreadIds(threadIds: LongArray) {
        when (kind) {
            12 -> {
                Realm.getDefaultInstance().use { realm ->
                    val query = realm.where(ConversationRequest::class.java)
                    // anyOf restricts the query to conversations whose id is in the given array.
                    // An empty array is passed through unchanged.
                    query.anyOf("id", threadIds)
                    val conversations = query.findAll()
                    // Code 4 selects the ResultsTransaction behaviour that is applied to those
                    // conversations within one write.
                    realm.executeTransaction(ResultsTransaction(conversations, 4))
                }
            }

            13 -> {
                val self = target as SettingsState
                (self.repository as ConversationRepository).updateThreads(*threadIds)
            }

            else -> {
                val self = target as SyncState
                (self.repository as ConversationRepository).removeThreads(*threadIds)
            }
        }
    }

    /**
     * Kind 22 closes the progress dialog, and any other kind (23) opens the confirmation dialog.
     */
    fun updateDialog() {
        when (kind) {
            22 -> (target as DialogHost).progressDialog.dismiss()
            else -> (target as DialogScreen).confirmDialog.show()
        }
    }

    /**
     * Branches that produce a value return early. All others fall through to the final return of
     * Unit.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // Forwards the job's completion to the future
                val t = p1 as Throwable?
                val self = target as JobFuture
                // A null throwable means normal completion, and the future must already be done at
                // that point. require throws IllegalArgumentException otherwise.
                if (t == null) require(self.underlying.isDone)
                else if (t is CancellationException)
                    // Cancellation is passed on as cancellation with interruption allowed, not as
                    // an exception.
                    self.underlying.cancel(true)
                else self.underlying.setException(t.cause ?: t)
            }

            1 -> {
                // Registers every emoji and its variants, then builds the matching patterns
                val provider = AppEmojiProvider()
                // The class lock keeps two concurrent registrations from interleaving the clearing
                // and refilling of the shared registry fields.
                synchronized(EmojiRegistry::class.java) {
                    EmojiRegistry.categories = provider.categories
                    EmojiRegistry.provider = provider
                    // The map is cleared first so that emojis from an earlier provider do not
                    // survive a re-registration.
                    EmojiRegistry.emojiMap.clear()
                    // The list and builder capacities are only size hints, and both grow past them
                    // if needed.
                    val unicodes = ArrayList<String>(3000)
                    val categoryCount = provider.categories.size
                    for (categoryIndex in 0 until categoryCount) {
                        val emojis = (provider.categories[categoryIndex] as EmojiCategory).emojis
                        val emojiCount = emojis.size
                        for (emojiIndex in 0 until emojiCount) {
                            val emoji = emojis[emojiIndex] as Emoji
                            val unicode = (emoji as AppEmoji).unicode
                            val variants = emoji.variants
                            // Each base emoji and each variant is stored under its own unicode
                            // string. A repeated string overwrites the earlier entry in the map
                            // but still appears twice in the list.
                            EmojiRegistry.emojiMap[unicode] = emoji
                            unicodes.add(unicode)
                            val variantCount = variants.size
                            for (variantIndex in 0 until variantCount) {
                                val variant = variants[variantIndex] as Emoji
                                val variantUnicode = (variant as AppEmoji).unicode
                                EmojiRegistry.emojiMap[variantUnicode] = variant
                                unicodes.add(variantUnicode)
                            }
                        }
                    }
                    // This check comes before the join because deleteCharAt on an empty builder
                    // would throw. An empty provider fails here with IllegalArgumentException
                    // instead.
                    require(unicodes.isNotEmpty()) {
                        "Your EmojiProvider must at least have one category with at least one emoji."
                    }
                    // Regex alternation takes the first alternative that matches, so this
                    // comparator order decides which emoji wins when one sequence is a prefix of
                    // another.
                    unicodes.sortWith(DelegatingComparator(1, EmojiLengthOrder.INSTANCE))
                    val builder = StringBuilder(12000)
                    for (index in 0 until unicodes.size) {
                        // quote wraps each sequence in \Q and \E, so symbols inside emoji
                        // sequences are matched literally. The inputs a and b would give
                        // \Qa\E|\Qb\E once the trailing bar is removed.
                        builder.append(Pattern.quote(unicodes[index]))
                        builder.append('|')
                    }
                    val alternation = builder.deleteCharAt(builder.length - 1).toString()
                    Pattern.compile(alternation, 66)
                    // The second pattern wraps the alternation in a group repeated one or more
                    // times, so it matches an unbroken run of emojis, not just one.
                    Pattern.compile("($alternation)+", 66)
                }
            }

            3 -> {
                val self = target as RealmSelectableAdapter
                val items = p1 as OrderedRealmCollection<*>
                // The empty view is shown only when the collection has finished loading and has no
                // items. A collection that is still loading hides it.
                self.emptyView?.setVisible(items.isLoaded && items.isEmpty())
                // The footer is hidden only in the loaded-and-empty case. In every other case its
                // visibility is left as it was.
                if (items.isLoaded && items.isEmpty()) {
                    self.footerView?.setVisible(false)
                }
            }

            4 -> {
                val self = target as TextView
                val f = p1 as Typeface
                self.typeface = f
            }

            5 -> dispatchColor((p1 as Number).toInt())

            6 -> dispatchColor((p1 as Number).toInt())

            7 -> {
                val callRatingInfo = p1 as CallRatingInfo
                val self = target as PhoneNumberLookupConnection
                // Emits true when the rating is 2 or the number is marked blocked, otherwise
                // false.
                self.resultSubject.onSuccess(callRatingInfo.rating == 2 || callRatingInfo.blocked)
                // The service is unbound only while bound and only after a messenger has been
                // received, and the result is emitted before that check.
                if (self.bound && self.serviceMessenger != null)
                    self.context.unbindService(self)
            }

            8 -> {
                val rec = p1 as ConversationRequest
                val ids = rec.recipients
                val current = target as Collection<*>
                // Only the sizes are compared, so any recipient list of the same length as the
                // target collection gives true, whatever its contents.
                return ids.size == current.size
            }

            9 -> {
                val arg = p1 as FontListResponse
                val count = arg.getData().size
                for (i in 0 until count) {
                    val fontId = arg.getData()[i].getKeyFont()
                    // Each font opens and refreshes its own Realm instance so the lookup sees the
                    // latest committed downloads.
                    Realm.getDefaultInstance().use { realm ->
                        realm.refresh()
                        val result = realm.where(FontBeanEntity::class.java).equalTo("keyFont", fontId).findFirst()
                        if (result != null) {
                            // Fonts already stored locally are marked as downloaded in the
                            // response itself, which is returned to the caller.
                            arg.getData()[i].downloadAction = "downloaded"
                        }
                    }
                }

                return arg
            }

            10 -> {
                (target as FileChangeObserver).startWatching()
            }

            // Both kinds go through runTask: 11 marks messages seen and 15 writes a backup.
            11, 15 -> runTask(p1 as Unit)

            12 -> handleThreadIds(p1 as LongArray)

            13 -> handleThreadIds(p1 as LongArray)

            14 -> handleThreadIds(p1 as LongArray)

            16 -> {
                val message = p1 as MessageRecord
                // SMS goes straight to the repository. Anything else is rebuilt as an MMS request
                // and sent part by part.
                if (message.isSms) {
                    ((target as MessageHolder).repository as MessageRepository).sendSms(message)
                } else {
                    val repo = (target as MessageHolder).repository as MessageRepository
                    val subId = message.subId
                    val threadId = message.threadId
                    // A null request skips sending entirely, and nothing is reported for this
                    // message.
                    val request = tryOrNull(true, RepositoryCall(5, repo, message)) as MmsRequest?
                    if (request != null) {
                        val addresses = request.to
                            .map { it.string }
                            .filter { address -> !address.isBlank() }
                        val media = message.parts.mapNotNull { part ->
                            val bytes = tryOrNull(false, RepositoryCall(4, repo, part)) as ByteArray?
                            if (bytes == null) null else MimeData(part.name ?: "", bytes, part.type)
                        }
                        MessageSender(repo.context).sendMessage(
                            subId,
                            threadId,
                            addresses,
                            media,
                            message.subject,
                            message.text
                        )
                    }
                }
            }

            17 -> handleId(p1 as Long?)

            18 -> {
                val self = target as ComposeState
                // Returns true as soon as the compose state has at least one recipient, and
                // ignores the argument.
                return self.recipients.isNotEmpty()
            }
            19 -> {
                val self = target as ThreadHolder
                val entry = p1 as ScheduledMessage
                // The thread id is looked up or created from the scheduled recipients, so the
                // state points at a real thread even if none existed before.
                val threadId = ThreadIdResolver.getOrCreateThreadId(self.context, entry.recipients)
                // Each stored attachment string is parsed into a Uri and then wrapped as a message
                // part for the new compose state.
                val media = entry.attachments.mapNotNull { Uri.parse(it) }
                return ComposeState(
                    entry.id,
                    threadId,
                    entry.recipients,
                    entry.body,
                    media.map { MessagePart(it) }
                )
            }
            20 -> {
                val state = p1 as ContactState
                val lookupKey = state.lookupKey
                val timestamp = state.timestamp
                Realm.getDefaultInstance().use { realm ->
                    realm.refresh()
                    val contact = realm.where(Contact::class.java)
                        .equalTo("lookupKey", lookupKey)
                        .findFirst()
                    if (contact != null)
                        // Code 4 selects the ContactTransaction behaviour, which is given this
                        // state's timestamp and the found contact.
                        realm.executeTransaction(ContactTransaction(4, timestamp, contact))
                }
            }
            21 -> handleId(p1 as Long?)

            22 -> {
                // The argument is only logged, and the dialog change then depends only on kind.
                warn(p1)
                updateDialog()
            }
            23 -> {
                warn(p1)
                updateDialog()
            }
            24 -> applyTheme(p1 as ComposeTheme)
            25 -> {
                val self = target as FileRepository
                val state = p1 as Map<*, *>
                // The new map replaces the repository items completely before refresh runs, so
                // refresh always works on the latest map.
                self.items = state
                self.refresh()
            }

            26 -> {
                val self = target as FileRepository
                val state = p1 as Map<*, *>
                self.items = state
                self.refresh()
            }

            27 -> {
                val context = (target as AudioMessageRenderer).context
                var duration = 0
                try {
                    val mmr = MediaMetadataRetriever()
                    mmr.setDataSource(context, p1 as Uri)
                    // The duration metadata is in milliseconds. It stays 0 when the key is missing
                    // or when reading the source throws.
                    mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.let {
                        duration = it.toInt()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The returned value is an Int, so a file with unreadable metadata gives a zero
                // duration, not an error.
                return duration
            }
            28 -> applyTheme(p1 as ComposeTheme)
            else -> {
                // Kind 2 and any unknown kind land here and return a copy of the view state built
                // from the target's text.
                val self = target as CharSequence
                val state = p1 as ViewState
                return state.copy(self.toString())
            }
        }
        return Unit
    }
}
