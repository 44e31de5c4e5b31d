/*
 * Acts as one callable that carries a selector fid and two captured values, recv and cap, and runs
 * one of many unrelated callbacks through invoke(arg). The callbacks cover gallery state reducers,
 * pager and tab handlers, billing launches, Realm message updates, downloads that stream a zip to
 * the cache and unpack it, notification preference clicks and settings state updates. Each branch
 * casts arg, recv and cap to the types it expects, so every construction site must pair fid with
 * matching objects or a ClassCastException follows. Several fids forward to the typed helpers
 * reduce, onPosition, newLaunch, onEvent and invoke(Throwable), and each of these switches on fid
 * again to pick a variant. Branches run only for side effects return Unit; the others return a new
 * state, a lookup result or a Boolean.
 */
package app.dispatch

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.widget.TextView
import androidx.concurrent.futures.CallbackToFutureAdapter
import collection.CollectionFunction
import app.store.StorePresenter as CollectionViewModel
import com.android.billingclient.api.BillingFlowParams
import com.google.android.exoplayer2.ui.j_2
import com.google.android.gms.internal.measurement.o1_2
import com.belmerel.emoji.sms.common.base.HVThemedActivity
import com.belmerel.emoji.sms.common.widget.PagerTitleView
import com.belmerel.emoji.sms.common.widget.PreferenceView
import com.belmerel.emoji.sms.feature.backup.RestoreBackupService
import com.belmerel.emoji.sms.feature.emoji.widget.HVBottomViewpagerView
import com.belmerel.emoji.sms.feature.notificationprefs.NotificationPrefsActivity
import com.belmerel.emoji.sms.feature.premium.PremiumActivity
import app.compose.ComposeViewModel
import app.contacts.ContactsSource
import app.contacts.ContactsObserver
import conversations.ConversationsActivity
import conversations.ConversationsPresenter
import app.emoji.ConversationUseCase as ConversationRepositoryImpl
import app.emoji.FontRepository as DownloadRepositoryImpl
import app.repository.MessageRepositoryImpl
import app.emoji.SettingsValueTransaction as MessageTransaction
import app.emoji.StickerRepository as StickerRepositoryImpl
import data.TabFunction
import app.emoji.ThemeRepository as ThemeRepositoryImpl
import app.emoji.EmojiCategory
import app.extensions.makeToast
import font.FontState
import app.gallery.GalleryState
import app.gallery.GalleryViewModel
import okhttp3.ResponseBody
import interactor.ConversationInteractor
import interactor.MarkFailed
import io.realm.Realm
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.main.MainState
import app.main.MainViewModel
import app.main.copy
import app.avatar.BillingManagerImpl
import app.fonts.FontSource as MessagesAdapter
import messagesettings.MessageSettingsView
import messagesettings.MessageSettingsViewModel
import model.Contact
import model.Conversation
import model.Message
import model.Recipient
import notification.NotificationPoster
import notificationprefs.NotificationPrefsViewModel
import notificationprefs.StateFunction
import premium.PremiumViewModel
import app.domain.BackupProgress
import repository.ConversationRepository
import domain.SyncProgress as StickerProgress
import domain.SyncProgress as ThemeProgress
import app.settings.SettingsState
import app.settings.SettingsViewModel
import app.config.RemoteConfigManager
import app.model.StickerModel as Sticker
import app.model.ThemeItem as Theme
import com.google.android.material.tabs.TabLayoutMediator as TabMediator
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import com.belmerel.emoji.sms.R

// Groups many small callbacks in one class; fid selects which one runs.
@Suppress("UNCHECKED_CAST")
@OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
class TaskFunction(val fid: Int, val recv: Any?, val cap: Any?) : Lambda<Any?>(1), (Any?) -> Any?, app.functions.OneArgFunction {

    /**
     * Reducer for gallery state. fid 19 reaches it directly; the fid 20 reducer is built by branch
     * 21 of invoke, with a ConversationRepository as recv and the thread id as cap.
     */
    fun reduce(state: GalleryState): GalleryState {
        return when (fid) {
            // Replaces the parts list with the parts stored for the captured thread, loaded
            // through the view model's message repository.
            19 -> {
                val threadId = cap as Long
                state.copy(parts = (recv as GalleryViewModel).messageRepo.getPartsForConversation(threadId))
            }
            else -> {
                // Used for fid 20: the title comes from the conversation for the thread id, and it
                // becomes null when no conversation is found.
                val threadId = cap as Long
                val conversation = (recv as ConversationRepository).getConversation(threadId)
                state.copy(title = conversation?.title)
            }
        }
    }

    /**
     * Position callback. fid 3 recolours the title tab at that index; every other fid (18 through
     * invoke) drives the bottom emoji pager.
     */
    fun onPosition(position: Int) {
        when (fid) {
            3 -> {
                // getChildAt gives null for an out-of-range index, and the safe cast drops
                // children that are not TextViews, so in either case nothing changes.
                val child = (recv as PagerTitleView).getChildAt(position) as? TextView
                child?.setTextColor(cap as ColorStateList)
            }
            else -> {
                val view = recv as HVBottomViewpagerView
                // Position 0 rebuilds the tab row with setupTabs; any other position opens the
                // captured emoji category.
                if (position == 0) {
                    view.setupTabs()
                } else {
                    val emojis = (cap as EmojiCategory).emojis
                    val imgBackEmoji = view.binding.imgBackEmoji
                    o1_2.n0(imgBackEmoji, false)
                    // Switches the outer pager to page 1 without animation, then binds tabLayout
                    // to viewPager2 so that a TabFunction holding the category's emojis sets up
                    // each tab.
                    view.binding.viewPager.setCurrentItem(1, false)
                    val binding = view.binding
                    TabMediator(binding.tabLayout, binding.viewPager2, TabFunction(4, view, emojis)).attach()
                }
            }
        }
    }

    /**
     * List callback. fid 2 starts a purchase; every other fid (15 through invoke) passes the list
     * to the conversations interactor and then clears the adapter's selection.
     */
    fun newLaunch(list: List<Any?>) {
        when (fid) {
            2 -> {
                // The list is expected to hold ProductDetailsParams, and the flow is launched on
                // the captured Activity.
                val flowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(list as List<BillingFlowParams.ProductDetailsParams>)
                    .build()
                (recv as BillingManagerImpl).billingClient.launchBillingFlow(cap as Activity, flowParams)
            }
            else -> {
                (recv as ConversationsPresenter).interactor.execute(list)
                (cap as ConversationsActivity).adapter.showSelectionClear()
            }
        }
    }

    /**
     * Completion handler whose Unit argument is ignored. fid 13 marks a message as failed; the
     * other fid (17) emits the captured message's id on the adapter's clicks stream.
     */
    fun onEvent(unit: Unit?) {
        when (fid) {
            13 -> {
                val params = cap as MarkFailed.Params
                val messageRepo = (recv as MarkFailed).messageRepo as MessageRepositoryImpl
                // use closes the Realm instance once the update finishes, even when a step throws.
                // refresh lets this instance see writes committed elsewhere before the lookup by
                // id.
                Realm.getDefaultInstance().use { realm ->
                    realm.refresh()
                    val message = realm.where(Message::class.java).equalTo("id", params.id).findFirst()
                    // A missing message leaves both the Realm record and the provider row
                    // untouched.
                    if (message != null) {
                        // The Realm record is updated first in its own transaction. The provider
                        // row is then updated through the message's content Uri with the status
                        // value, the current send time, the read flag and the failure's result
                        // code.
                        realm.executeTransaction(MessageTransaction(message, params.resultCode, 1))
                        val values = ContentValues()
                        values.put("status", 64)
                        values.put("date_sent", System.currentTimeMillis())
                        values.put("read", true)
                        values.put("error_code", params.resultCode)
                        messageRepo.context.contentResolver.update(message.getUri(), values, null, null)
                    }
                }
            }
            else -> (recv as MessagesAdapter).clicks.onNext((cap as Message).id)
        }
    }

    /**
     * Main entry point. It dispatches on fid, and any fid not listed falls to the final else
     * branch.
     */
    override fun invoke(arg: Any?): Any? {
        return when (fid) {
            // fids 0, 7, 9 and 11 treat arg as a nullable Throwable and run the matching branch of
            // invoke(Throwable).
            0 -> {
                invoke(arg as Throwable?)
                Unit
            }
            // Returns the first recipient of the captured conversation whose address the
            // activity's phone utils match to the message's address, or null if none matches.
            1 -> {
                val message = arg as Message
                val activity = cap as HVThemedActivity
                (recv as Conversation).recipients.firstOrNull { recipient ->
                    activity.phoneNumberUtils.isSamePhoneNumber(recipient.address, message.address)
                }
            }
            2 -> {
                newLaunch(arg as List<Any?>)
                Unit
            }
            3 -> {
                onPosition((arg as Number).toInt())
                Unit
            }
            // Registers the captured observer on the contacts phone Uri with descendants included,
            // so changes below that Uri also reach it.
            4 -> {
                (recv as Context).contentResolver.registerContentObserver(ContactsSource.PHONE_CONTENT_URI, true, cap as ContactsObserver)
                Unit
            }
            // Ignores arg and maps the captured cursor's current row to a recipient.
            5 -> (recv as ConversationRepositoryImpl).cursorToRecipient.map(cap as Cursor)
            // Attaches to the recipient the first contact that has any number matching its
            // address. With no match the contact is set to null, which replaces any earlier value.
            6 -> {
                val recipient = arg as Recipient
                val contacts = recv as List<Contact>
                val repo = cap as ConversationRepositoryImpl
                recipient.contact = contacts.firstOrNull { contact ->
                    contact.numbers.any { number -> repo.phoneNumberUtils.isSamePhoneNumber(recipient.address, number.address) }
                }
                recipient
            }
            7 -> {
                invoke(arg as Throwable?)
                Unit
            }
            8 -> {
                // Saves the sticker pack zip to the cache while reporting progress, then unpacks it
                val body = arg as ResponseBody
                val repo = recv as StickerRepositoryImpl
                val sticker = cap as Sticker
                // Running total of bytes written, used only for the progress percentage.
                var downloaded = 0L
                try {
                    val dir = File(repo.context.cacheDir, "sticker_messenger")
                    // mkdirs creates the cache subfolder and any missing parents on first use.
                    if (!dir.exists()) {
                        dir.mkdirs()
                    }
                    val file = File(dir.absolutePath, sticker.getName() + ".zip")
                    // contentLength comes from the response and is the divisor in every progress
                    // step.
                    val total = body.contentLength()
                    // use closes both streams before unzipping, so the zip is fully written when
                    // unzipSticker reads it.
                    body.source().inputStream().use { input ->
                        FileOutputStream(file).use { output ->
                            val buffer = ByteArray(4096)
                            while (true) {
                                val read = input.read(buffer)
                                if (read == -1) {
                                    break
                                }
                                output.write(buffer, 0, read)
                                downloaded += read.toLong()
                                // Multiplying before dividing keeps integer precision. With a
                                // total of 10000, the first 4096 bytes give 409600 / 10000 = 40.
                                val percent = (100 * downloaded / total).toInt()
                                // A progress event with max 100 is emitted after every chunk, not
                                // only when the percentage changes.
                                repo.statusSubject.onNext(StickerProgress(100, percent, true))
                            }
                        }
                    }
                    // The zip is unpacked under the sticker's name and deleted afterwards, and the
                    // value of createSticker becomes this branch's result.
                    repo.unzipSticker(file.absolutePath, sticker.getName())
                    file.delete()
                    repo.createSticker(sticker)
                } catch (e: Exception) {
                    e.printStackTrace()
                    repo.notifyState()
                    null
                }
            }
            9 -> {
                invoke(arg as Throwable?)
                Unit
            }
            10 -> {
                // Saves the theme zip to the cache while reporting progress, then unpacks and parses it
                val body = arg as ResponseBody
                val repo = recv as ThemeRepositoryImpl
                val theme = cap as Theme
                var downloaded = 0L
                try {
                    // The theme download follows the same steps as the sticker branch but uses its
                    // own cache subfolder and the theme's name for the zip.
                    val dir = File(repo.context.cacheDir, "theme_emoji_messenger")
                    if (!dir.exists()) {
                        dir.mkdirs()
                    }
                    val file = File(dir.absolutePath, theme.getName() + ".zip")
                    val total = body.contentLength()
                    body.source().inputStream().use { input ->
                        FileOutputStream(file).use { output ->
                            val buffer = ByteArray(4096)
                            while (true) {
                                val read = input.read(buffer)
                                if (read == -1) {
                                    break
                                }
                                output.write(buffer, 0, read)
                                downloaded += read.toLong()
                                // Same percentage formula as the sticker branch, emitted as a
                                // theme progress event after each chunk.
                                val percent = (100 * downloaded / total).toInt()
                                repo.statusSubject.onNext(ThemeProgress(100, percent, true))
                            }
                        }
                    }
                    // unzipTheme returns the unpacked theme file. Its whole text is read as JSON
                    // and, after the zip is removed, passed to loadTheme with the theme key.
                    val unzipped = repo.unzipTheme(file.absolutePath, theme.getKeyTheme())
                    val json = ThemeRepositoryImpl.readText(FileInputStream(unzipped))
                    file.delete()
                    repo.loadTheme(json, theme.getKeyTheme())
                } catch (e: Exception) {
                    e.printStackTrace()
                    repo.notifyState()
                    null
                }
            }
            11 -> {
                invoke(arg as Throwable?)
                Unit
            }
            // Ignores arg, updates the conversations whose ids were captured and passes the
            // repository's return value through.
            12 -> (recv as ConversationInteractor).conversationRepo.updateConversations(cap as List<Long>)
            13 -> {
                onEvent(arg as Unit?)
                Unit
            }
            // Restore progress observer. Idle takes the service out of the foreground and stops
            // it; any other state refreshes the foreground notification.
            14 -> {
                val progress = arg as BackupProgress
                val service = recv as RestoreBackupService
                if (progress is BackupProgress.Idle) {
                    service.stopForeground(true)
                    service.stopSelf()
                } else {
                    val notification = service.notification
                    // Only Running carries a max and a count. Other states that are not idle show
                    // an empty bar whose indeterminate flag comes from the state.
                    if (progress is BackupProgress.Running) {
                        notification.setProgress(progress.max, progress.count, progress.indeterminate)
                    } else {
                        notification.setProgress(0, 0, progress.indeterminate)
                    }
                    // The content text is derived from the progress and the service before the
                    // notification is built and posted through the captured poster.
                    notification.setContentText(j_2.S(progress, service))
                    (cap as NotificationPoster).notify(notification.build())
                }
                Unit
            }
            15 -> {
                newLaunch(arg as List<Any?>)
                Unit
            }
            16 -> {
                val conversationRepo = (recv as ComposeViewModel).conversationRepo
                // Returns the id of the conversation found for the captured addresses, or 0 when
                // findByAddresses returns null.
                conversationRepo.findByAddresses(cap as List<String>)?.id ?: 0L
            }
            17 -> {
                onEvent(arg as Unit?)
                Unit
            }
            18 -> {
                onPosition((arg as Number).toInt())
                Unit
            }
            // fids 19 and 20 both go to reduce, which picks the variant.
            19 -> reduce(arg as GalleryState)
            20 -> reduce(arg as GalleryState)
            21 -> {
                // Wraps the repository and the emitted thread id in a fid 20 reducer and hands it
                // to newState, so the title lookup runs when the reducer is applied.
                val threadId = arg as Long?
                (recv as GalleryViewModel).newState(
                    TaskFunction(20, cap as ConversationRepository, threadId) as (GalleryState) -> GalleryState
                )
                Unit
            }
            22 -> {
                // Copies the main state with the captured upgrade flag and the remote config
                // switch for the native ad.
                val state = arg as MainState
                val upgraded = recv as Boolean
                state.copy(
                    upgraded = upgraded,
                    showNativeAd = (cap as MainViewModel).configManager.remoteConfig.getBoolean("key_is_show_native_main_activity")
                )
            }
            // Click handler for notification preference rows, keyed by the clicked view's id. Ids
            // not listed are ignored.
            23 -> {
                val viewModel = recv as NotificationPrefsViewModel
                // Raw ids of the notification preference rows
                when ((arg as PreferenceView).id) {
                    R.id.notification_channel -> {
                        val navigator = viewModel.navigator
                        // Channel settings exist only from API 26, so on older versions this row
                        // does nothing.
                        if (Build.VERSION.SDK_INT >= 26) {
                            val notificationManager = navigator.notifications
                            val threadId = viewModel.threadId
                            // Thread 0 skips creating a per-thread channel but still builds a
                            // channel id for the settings screen.
                            if (threadId != 0L) {
                                notificationManager.createNotificationChannel(threadId)
                            }
                            val channelId = notificationManager.buildNotificationChannelId(threadId)
                            val intent = Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS")
                                .putExtra("android.provider.extra.CHANNEL_ID", channelId)
                                .putExtra("android.provider.extra.APP_PACKAGE", navigator.context.packageName)
                            navigator.startActivityWithFlags(intent)
                        }
                    }
                    // Each toggle row writes back the inverse of the current preference value.
                    R.id.notification_enabled -> viewModel.notifications.set(!viewModel.notifications.get())
                    R.id.notification_previews -> {
                        val activity = cap as NotificationPrefsActivity
                        activity.previewModeDialog.show(activity, false)
                    }
                    R.id.notification_wake -> viewModel.wake.set(!viewModel.wake.get())
                    R.id.notification_vibration -> viewModel.vibration.set(!viewModel.vibration.get())
                    R.id.notification_ringtone -> {
                        val ringtone = viewModel.ringtone.get()
                        // An empty stored ringtone becomes a null Uri, so the picker opens with no
                        // existing selection.
                        val uri = ringtone.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) }
                        val activity = cap as NotificationPrefsActivity
                        // The picker launch is wrapped so that a failed launch is only printed.
                        try {
                            val intent = Intent("android.intent.action.RINGTONE_PICKER")
                            intent.putExtra("android.intent.extra.ringtone.SHOW_SILENT", true)
                            intent.putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", true)
                            intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", uri)
                            intent.putExtra("android.intent.extra.ringtone.TYPE", 2)
                            activity.startActivityForResult(intent, 123)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // The three action rows open the same dialog, each seeded with the current
                    // value of its own preference.
                    R.id.notification_actions_1 -> (cap as NotificationPrefsActivity).showActionDialog(viewModel.prefs.notifAction1.get())
                    R.id.notification_actions_2 -> (cap as NotificationPrefsActivity).showActionDialog(viewModel.prefs.notifAction2.get())
                    R.id.notification_actions_3 -> (cap as NotificationPrefsActivity).showActionDialog(viewModel.prefs.notifAction3.get())
                    R.id.notification_qk_reply -> viewModel.prefs.qkReply.set(!viewModel.prefs.qkReply.get())
                    R.id.notification_qk_reply_dismiss -> viewModel.prefs.qkReplyTapDismiss.set(!viewModel.prefs.qkReplyTapDismiss.get())
                }
                Unit
            }
            // Purchase request. An empty sku shows a toast; otherwise the billing flow starts in a
            // coroutine on the main dispatcher.
            24 -> {
                val sku = arg as String
                val activity = recv as PremiumActivity
                val billingManager = (cap as PremiumViewModel).billingManager
                if (sku.isEmpty()) {
                    activity.makeToast("Cannot retrieve store information")
                } else {
                    GlobalScope.launch(Dispatchers.Main) {
                        billingManager.initiatePurchaseFlow(activity, sku)
                    }
                }
                Unit
            }
            // Builds a new settings state that keeps the theme and takes the captured subscription
            // flag and the native ad remote config switch.
            25 -> {
                val state = arg as SettingsState
                val upgradedSubs = recv as Boolean
                val showNativeAd = ((cap as SettingsViewModel).remoteConfigManager as RemoteConfigManager).remoteConfig.getBoolean("key_is_show_native_setting")
                SettingsState(state.theme, upgradedSubs, showNativeAd)
            }
            // indexOf yields -1 when the captured font name is not in the array, and that -1 is
            // stored as selectedIndex.
            26 -> {
                val state = arg as FontState
                val fonts = recv as Array<String>
                val fontName = cap as String
                val index = fonts.indexOf(fontName)
                state.copy(selectedIndex = index, fontName = fontName)
            }
            // Queues a state change built by StateFunction 5 from the emitted value and the
            // captured string array.
            27 -> {
                (recv as MessageSettingsViewModel).newState(StateFunction(5, arg as Int?, cap as Array<String>))
                Unit
            }
            // Confirms an auto-delete age. Zero returns true without counting; otherwise the
            // counts of older messages are fetched, and if they sum to zero the result is also
            // true.
            28 -> {
                val maxAge = arg as Int
                if (maxAge != 0) {
                    val counts = (recv as MessageSettingsViewModel).messageRepo.countMessagesOlderThan(maxAge)
                    if (counts.values.sum() != 0) {
                        // For counts such as 3 and 0 the sum is 3, so the calling thread blocks
                        // until confirmAutoDelete answers, and that answer is returned.
                        return runBlocking { (cap as MessageSettingsView).confirmAutoDelete(counts) }
                    }
                }
                true
            }
            else -> {
                // Covers every fid not matched above. A non-null list is dispatched to the store
                // presenter and the captured callback then gets true; a null list only sends
                // false.
                val list = arg as ArrayList<*>?
                if (list != null) {
                    (recv as CollectionViewModel).dispatch(CollectionFunction(list, 0))
                    (cap as (Any?) -> Any?).invoke(true)
                } else {
                    (cap as (Any?) -> Any?).invoke(false)
                }
                Unit
            }
        }
    }

    /**
     * Typed error handler reached from invoke for fids 0, 7, 9 and 11, where a null error means
     * success. The final else (fid 11) notifies the theme repository before the callback, the
     * reverse of fids 7 and 9.
     */
    fun invoke(error: Throwable?) {
        when (fid) {
            0 -> {
                // Completes a future adapter from a Deferred. Cancellation maps to setCancelled,
                // other errors to setException and success to the Deferred's value.
                val completer = recv as CallbackToFutureAdapter.Completer<Any?>
                if (error != null) {
                    if (error is CancellationException) {
                        completer.setCancelled()
                    } else {
                        completer.setException(error)
                    }
                } else {
                    // getCompleted throws unless the Deferred has finished, so this path must run
                    // after completion.
                    completer.set((cap as Deferred<Any?>).getCompleted())
                }
            }
            // Download failure: the captured callback receives null, then the download
            // repository's state is reset.
            7 -> {
                (recv as (Any?) -> Any?).invoke(null)
                (cap as DownloadRepositoryImpl).resetState()
            }
            // Sticker failure: the callback receives null first, then the repository republishes
            // its state.
            9 -> {
                (recv as (Any?) -> Any?).invoke(null)
                (cap as StickerRepositoryImpl).notifyState()
            }
            else -> {
                (recv as ThemeRepositoryImpl).notifyState()
                (cap as (Any?) -> Any?).invoke(null)
            }
        }
    }
}
