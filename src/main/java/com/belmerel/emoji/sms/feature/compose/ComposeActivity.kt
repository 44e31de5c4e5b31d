/*
 * The conversation screen's view. It inflates the compose layout, turns buttons, fields and
 * activity results into the Rx subjects that ComposeViewModel reads after bindView(this), and
 * redraws itself from each ComposeState in onValueChanged. Recording, scheduling, the emoji
 * keyboard and the sticker and emoji sheets are handled here and feed those same subjects; a
 * sticker tap, for example, becomes an attachment and then a send. The subjects are created with
 * the activity, before onCreate calls bindView. onDestroy stops the record timer and the recorder.
 */
package com.belmerel.emoji.sms.feature.compose

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.attachments.AttachmentAdapter
import app.avatar.ThemeBackgroundBinder
import app.callbacks.DispatchingAction
import app.compose.ComposeActionHandler
import app.compose.ComposeActionLambda
import app.compose.ComposePermissionLambda
import app.compose.ComposeStreamProvider
import app.compose.ComposeThemeAction
import app.compose.EmojiPickedCallback
import app.emoji.EmojiRegistry
import app.emoji.anim.BottomBarAnimator
import app.emojiset.AppEmoji
import blocking.BlockingDialog
import kotlin.jvm.internal.Ref
import app.presenter.ConversationListPresenter
import androidx.recyclerview.widget.RecyclerView
import io.realm.Realm
import model.EmojiEntity
import app.stickermodel.RecentStickerCategory
import app.stickermodel.Sticker
import app.stickermodel.StickerPackCategory
import app.tasks.BackgroundTask
import app.compose.ComposeState
import app.compose.ComposeViewModel
import app.compose.ContactOption
import app.fonts.FontListAdapter
import app.fonts.FontSource
import app.recipients.EmojiAdapter
import com.belmerel.emoji.sms.feature.emoji.widget.HVBottomViewpagerView
import binding.ComposeBinding
import com.belmerel.emoji.sms.feature.contacts.ContactsActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.common.base.HVThemedActivity
import com.google.android.exoplayer2.ui.j_2
import io.reactivex.Observable
import java.util.Calendar
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import model.Recipient

/**
 * The conversation: a thread's messages and the composer. Its fields are injected (the view model
 * gets the thread, or the addresses of a new conversation, from the intent); its logic is
 * ComposeViewModel's.
 */
class ComposeActivity : HVThemedActivity(), ContactOption {

    companion object {
        // settings2: the constant that UiTaskRunner 3 and FunctionMapper 3 read (and drop)
        const val REQUEST_CODE = 0
    }

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var fontSource: FontSource
    lateinit var mBinding: ComposeBinding

    /** The injector's adapters and helpers for the composer. */
    @JvmField
    var fontCache: Any? = null

    lateinit var emojiAdapter: EmojiAdapter

    @JvmField
    var dateFormatter: Any? = null

    @JvmField
    var themeListAdapter: Any? = null

    lateinit var attachmentAdapter: AttachmentAdapter

    @JvmField
    var intentLauncher: Any? = null

    lateinit var fontListAdapter: FontListAdapter

    /** Where the camera writes the picture it takes. */
    @JvmField
    var cameraDestination: Uri? = null

    /** The view model, from the injector's factory (ComposeStreamProvider's other indices). */
    val viewModel: ComposeViewModel by lazy { ComposeStreamProvider(this, 22).invoke() as ComposeViewModel }

    /** The other name of fontSource. */
    val messageAdapter: FontSource get() = fontSource

    /** The other name of emojiAdapter: the recipients' chips. */
    val chipsAdapter: EmojiAdapter get() = emojiAdapter

    /** The other name of fontListAdapter (the font list under the shop button). */
    val scheduleAdapter: FontListAdapter get() = fontListAdapter

    /** The menu, each time it is (re)created. */
    val optionsMenu: BehaviorSubject<Menu> = BehaviorSubject.create()

    /** The emoji keyboard, once it is shown. */
    var bottomViewpager: HVBottomViewpagerView? = null

    /** Blocks the conversation's senders (the menu's block item). */
    lateinit var blockingDialog: BlockingDialog

    /** When the recording started; recordTimerRunnable shows its elapsed time each second (ComposeActionConsumer 1 posts it). */
    @JvmField
    var recordStartTime = 0L

    /**
     * The handler is bound to the main looper, so recordTimerRunnable runs on the main thread,
     * where it may set the recordTime view.
     */
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    val recordTimerRunnable: Runnable = object : Runnable {
        override fun run() {
            // The elapsed time is counted in whole seconds since recordStartTime, so 75,400 ms
            // gives 75.
            val seconds = (System.currentTimeMillis() - recordStartTime) / 1000
            // The time is shown as minutes and zero-padded seconds: 75 s gives 1:15 and 605 s
            // gives 10:05.
            mBinding.recordTime.text = String.format("%d:%02d", seconds / 60, seconds % 60)
            // The runnable posts itself again every second until pauseRecording or onDestroy
            // removes it. Each tick works from the start time again, so a late tick does not push
            // later readings off.
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * All four accessors below return this one instance, so they share its stickerEvents stream.
     */
    private val events = ComposeEvents()

    fun conversationViewModel(): ComposeEvents = events

    fun recipientViewModel(): ComposeEvents = events

    fun subjectViewModel(): ComposeEvents = events

    val stickerComposePagerAdapter: ComposeEvents get() = events

    /** The messages' list, whose clicks are the message events. */
    fun messagesViewModel(): FontSource = fontSource

    /**
     * textChangedIntent starts with an empty string, so a subscriber gets a value before the first
     * keystroke; onCreate pipes the message field's text into it.
     */
    override val textChangedIntent: BehaviorSubject<CharSequence> = BehaviorSubject.createDefault("")
    override val sendIntent: PublishSubject<Unit> = PublishSubject.create()
    override val backPressedIntent: PublishSubject<Unit> = PublishSubject.create()
    override val recipientsIntent: PublishSubject<String> = PublishSubject.create()
    override val chipsSelectedIntent: PublishSubject<Map<String, String?>> = PublishSubject.create()
    /**
     * The getter reads the chips adapter's stream on each access instead of storing it.
     */
    override val chipDeletedIntent get() = chipsAdapter.chipDeleted
    override val optionsItemIntent: PublishSubject<Int> = PublishSubject.create()
    override val contactPickedIntent: PublishSubject<Uri> = PublishSubject.create()
    override val attachmentSelected: Subject<Uri> = PublishSubject.create()
    /**
     * The flag starts false; onResume sets it to true and onPause sets it back to false.
     */
    override val activityVisibleIntent: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    // The clicks of the composer's buttons, as ComposeStreamProvider gives them (each is subscribed once)
    @Suppress("UNCHECKED_CAST")
    private fun clicks(index: Int) = lazy { ComposeStreamProvider(this, index).invoke() as Observable<Unit> }
    /**
     * Each click stream is made by ComposeStreamProvider the first time its property is read and
     * is then reused, so repeated reads give the view model the same Observable.
     */
    override val contactIntent by clicks(0)
    override val attachIntent by clicks(1)
    override val cameraIntent by clicks(3)
    override val simIntent by clicks(5)
    override val galleryIntent by clicks(9)
    override val pauseIntent by clicks(14)
    override val recordIntent by clicks(15)
    override val scheduleCancelIntent by clicks(16)
    override val sendAsGroupIntent by clicks(18)

    /**
     * As a getter, each read returns the adapter's current selectionSubject cast to lists of ids.
     */
    @Suppress("UNCHECKED_CAST")
    override val messagesSelectedIntent: Observable<List<Long>> get() = fontSource.selectionSubject as Observable<List<Long>>

    override fun onCreate(savedInstanceState: Bundle?) {
        j_2.e0(this)
        super.onCreate(savedInstanceState)
        mBinding = ComposeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.imgBackground.imageViewStyler = ThemeBackgroundBinder(this, colors, prefs)
        setSupportActionBar(mBinding.toolbar)
        setupToolbar()

        // stackFromEnd keeps a short thread's messages at the bottom of the list, next to the
        // composer.
        mBinding.messageList.layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        mBinding.messageList.adapter = fontSource
        // The list follows a new message at its end
        fontSource.registerAdapterDataObserver(app.touch.RecyclerScrollObserver(fontSource, mBinding.messageList))
        // The message field's text stream is subscribed straight into textChangedIntent, so the
        // BehaviorSubject holds the latest text.
        @Suppress("UNCHECKED_CAST")
        (ComposeStreamProvider(this, 21).invoke() as Observable<CharSequence>).subscribe(textChangedIntent)
        // The recipients: their chips (a tap shows one's details, where it can be removed), a typed
        // number, and the contacts picker for more (add)
        mBinding.chips.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.chips.adapter = chipsAdapter
        // The keyboard action in the recipients field emits what was typed as one recipient and
        // then clears the field. Returning true marks the action as handled, so the default editor
        // action does not also run.
        mBinding.recipients.setOnEditorActionListener { field, _, _ ->
            recipientsIntent.onNext(field.text.toString())
            field.text = null
            true
        }
        // The add button reuses optionsItemIntent with its own view id, so it reaches the view
        // model the same way a menu item does.
        mBinding.add.setOnClickListener { optionsItemIntent.onNext(it.id) }
        // The send button's clicks go into sendIntent, which the sticker handler below also feeds.
        @Suppress("UNCHECKED_CAST")
        (ComposeStreamProvider(this, 19).invoke() as Observable<Unit>).subscribe(sendIntent)
        // A tap on the title opens the info of a stored conversation
        mBinding.toolbarTitle.setOnClickListener {
            // Only a stored conversation (id not 0) opens its info; the tap does nothing on a new,
            // unsaved one.
            viewModel.conversation.value?.takeIf { it.id != 0L }?.let { ComposeActionHandler(viewModel, 17)(it) }
        }
        mBinding.emojiIcon.setOnClickListener { emojiPanel.show() }
        // imgEmoji toggles the keyboard built into the layout, while emojiIcon opens the
        // favourites sheet; the two are separate.
        mBinding.imgEmoji.setOnClickListener { toggleKeyboard() }
        mBinding.stickerIcon.setOnClickListener { stickerPanel.show() }
        // A picked sticker goes at once as a picture, and joins the recent ones (ComposeActionHandler 11)
        events.stickerEvents.`as`(com.uber.autodispose.AutoDispose.autoDisposable<Any>(
            com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this))).subscribe { sticker ->
            stickerPanel.dismiss()
            ComposeActionHandler(viewModel, 11)(sticker)
            // The attachment is emitted before sendIntent, so it is already in the stream when the
            // send fires.
            attachmentSelected.onNext(Uri.fromFile(java.io.File((sticker as Sticker).path)))
            sendIntent.onNext(Unit)
        }
        mBinding.scheduleIcon.setOnClickListener { pickScheduledTime() }
        // The draft's attachments, a row each above the message field
        mBinding.attachments.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.attachments.adapter = attachmentAdapter
        // Font: the downloaded fonts, each name in its own letters (FontListAdapter); a pick goes to the view model
        mBinding.fontList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.fontList.adapter = fontListAdapter
        mBinding.imgShopFont.setOnClickListener {
            // The shop button only switches the font list between VISIBLE and GONE.
            mBinding.fontList.visibility = if (mBinding.fontList.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        // bindView runs once the subjects and listeners above exist. The stored draft is loaded
        // below only when savedInstanceState is null, so a recreated activity keeps the text that
        // the EditText restored itself.
        viewModel.bindView(this)
        // The conversation's theme (ComposeThemeAction: the messages, the bars and background, the toolbar and its menu, the input bar)
        themeUpdates.`as`(com.uber.autodispose.AutoDispose.autoDisposable<app.avatar.ComposeTheme>(
            com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this))).subscribe { theme ->
            (0..2).forEach { kind -> ComposeThemeAction(this, kind)(theme) }
        }
        // Messages chosen (a long press): the menu offers to delete or quote them (ComposeActionHandler 24 counts them)
        messagesSelectedIntent.`as`(com.uber.autodispose.AutoDispose.autoDisposable<List<Long>>(
            com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this))).subscribe { ids ->
            ComposeActionHandler(viewModel, 24)(ids.size)
        }
        // A tapped picture or video (of a message, or an attachment's part: ComposeStreamProvider 2) opens
        // in the gallery, another part in the app that shows its kind
        @Suppress("UNCHECKED_CAST")
        Observable.merge(fontSource.partClicks, ComposeStreamProvider(this, 2)() as Observable<Long>).`as`(com.uber.autodispose.AutoDispose.autoDisposable<Long>(
            com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this))).subscribe { id ->
            viewModel.messageRepo.getPart(id)?.let { ComposeActionHandler(viewModel, if (j_2.m0(it) || j_2.o0(it)) 22 else 23)(it) }
        }
        // The draft: the text shared in, else the conversation's stored draft
        if (savedInstanceState == null) ComposePermissionLambda(viewModel, this, 6)(viewModel.conversation.value?.draft ?: "")
    }

    /** Shows or hides the emoji keyboard; the first time, it gets its pages: each category of the registry, whose tapped emoji goes at the cursor (ComposeActionLambda 8). */
    private fun toggleKeyboard() {
        // The keyboard view is built once, on the first toggle, and kept in bottomViewpager; later
        // calls only flip its visibility.
        val keyboard = bottomViewpager ?: HVBottomViewpagerView(this).also { keyboard ->
            keyboard.visibility = View.GONE
            // It is added to the root at full width and 250 dp high, converted by density: 750 px
            // at a density of 3.0.
            mBinding.root.addView(keyboard, ViewGroup.LayoutParams.MATCH_PARENT, (250 * resources.displayMetrics.density).toInt())
            // When the registry has no categories yet, DispatchingAction 1 is run first; the !! on
            // the next line throws if they are still null after it.
            if (EmojiRegistry.categories == null) DispatchingAction(1, this).invoke(null)
            val categories = EmojiRegistry.categories!!
            keyboard.binding.viewPager.adapter = keyboard.pagerCompose
            // viewPager2 gets one page per category, and each page is a RecyclerView grid with 8
            // columns.
            keyboard.binding.viewPager2.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = categories.size
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(RecyclerView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    layoutManager = androidx.recyclerview.widget.GridLayoutManager(parent.context, 8)
                }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    // A category's emoji are cast to AppEmoji when its page is bound, and each
                    // cell shows one emoji's unicode at 24 sp.
                    val emojis = categories[position].emojis.map { it as AppEmoji }
                    (holder.itemView as RecyclerView).adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                        override fun getItemCount() = emojis.size
                        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                            object : RecyclerView.ViewHolder(android.widget.TextView(parent.context).apply { textSize = 24f; setPadding(8, 8, 8, 8) }) {}
                        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                            (holder.itemView as android.widget.TextView).text = emojis[position].unicode
                            // The listener is set again on every bind, so a recycled cell always
                            // hands over the emoji it now shows.
                            holder.itemView.setOnClickListener { ComposeActionLambda(this@ComposeActivity, 8)(emojis[position]) }
                        }
                    }
                }
            }
            keyboard.setupTabs()
            // The keyboard's tabs and pages slide away while the app bar is scrolled off, and back with it
            mBinding.appBar.addOnOffsetChangedListener(BottomBarAnimator(Ref.BooleanRef(), keyboard))
            bottomViewpager = keyboard
            // take(1) applies only the first theme to the keyboard; later theme values do not
            // reach it.
            themeUpdates.take(1).subscribe { keyboard.setColorTheme(it) }
        }
        // A new keyboard starts as GONE, so the first toggle shows it.
        keyboard.visibility = if (keyboard.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /** Pause: the recorder and its elapsed time stop; its clip waits for the send or the cancel. */
    override fun pauseRecording() {
        // The uri that stop() returns is not used here; endRecording reads the clip from
        // recorder.outputFile instead.
        mBinding.recordView.stop()
        // Removing the runnable freezes the shown time at its last tick.
        handler.removeCallbacks(recordTimerRunnable)
    }

    /** The recording ends: the recorder stops and the views that ComposeActionConsumer 1 changed come back; gives its clip, if any. */
    override fun endRecording(): Uri? {
        // Pausing comes first, so the recorder and timer are already stopped when the views below
        // are put back.
        pauseRecording()
        mBinding.groupVisibleSound.visibility = View.GONE
        mBinding.attach.setImageResource(R.drawable.ic_compose_more)
        // The attaching panel comes back only if the state still asks for it; stateSubject must
        // already hold a value, or the !! throws.
        mBinding.attaching.visibility = if (viewModel.stateSubject.value!!.attaching) View.VISIBLE else View.GONE
        mBinding.imgEmoji.visibility = View.VISIBLE
        mBinding.message.setHint(R.string.compose_hint)
        mBinding.message.isEnabled = true
        mBinding.messageBackground.backgroundTintList = null
        val clip = mBinding.recordView.recorder.outputFile
        // outputFile is cleared after it is read, so a second endRecording returns null instead of
        // the same clip.
        mBinding.recordView.recorder.outputFile = null
        return clip?.let { Uri.fromFile(it) }
    }

    /** The date, then the time, the message is to be sent at: a time to come schedules it (ComposeActionHandler 20). */
    private fun pickScheduledTime() {
        val now = Calendar.getInstance()
        // The date comes first, then the time: the TimePickerDialog opens from the date callback.
        // Both pickers start at the current moment, and the time picker uses the 24-hour format.
        DatePickerDialog(this, { _, year, month, day ->
            TimePickerDialog(this, { _, hour, minute ->
                val time = Calendar.getInstance().apply { set(year, month, day, hour, minute, 0) }.timeInMillis
                // The first handler's Boolean result gates the scheduling call; false schedules
                // nothing, and no message is shown here.
                if (ComposeActionHandler(viewModel, 29)(time) as Boolean) ComposeActionHandler(viewModel, 20)(time)
            }, now[Calendar.HOUR_OF_DAY], now[Calendar.MINUTE], true).show()
        }, now[Calendar.YEAR], now[Calendar.MONTH], now[Calendar.DAY_OF_MONTH]).show()
    }

    override fun onValueChanged(value: Any?) {
        val state = value as ComposeState
        // A state with hasError closes the screen before any view is touched.
        if (state.hasError) {
            finish()
            return
        }
        // A new conversation has an empty title, so the new-message string is shown in its place.
        mBinding.toolbarTitle.text = state.conversationTitle.ifEmpty { getString(R.string.compose_new_message) }
        mBinding.recipientsBar.visibility = if (state.editingMode) View.VISIBLE else View.GONE
        // The chips are set only when the list differs, so an unchanged state does not rebind the
        // chips adapter.
        if (chipsAdapter.items != state.selectedChips) chipsAdapter.items = state.selectedChips
        mBinding.send.isEnabled = state.canSend
        mBinding.scheduledCancel.visibility = if (state.scheduled != 0L) View.VISIBLE else View.GONE
        // The attaching panel stays hidden while recording, even when the state asks for it.
        mBinding.attaching.visibility = if (state.attaching && !viewModel.recording) View.VISIBLE else View.GONE
        mBinding.sim.visibility = if (state.subscription != null) View.VISIBLE else View.GONE
        mBinding.sendAsGroupBackground.isActivated = state.sendAsGroup
        // The menu may not exist yet on the first state; onCreateOptionsMenu applies the same
        // rules once it is created.
        optionsMenu.value?.let { showMenuItems(it, state) }
        mBinding.attachments.visibility = if (state.attachments.isEmpty()) View.GONE else View.VISIBLE
        attachmentAdapter.items = state.attachments
        // state.messages pairs the conversation (first) with its messages (second), and either may
        // be null. The adapter gets the conversation and the threadId is emitted before the
        // messages are assigned.
        @Suppress("UNCHECKED_CAST")
        fontSource.conversation = state.messages?.first as model.Conversation?
        threadId.onNext(state.threadId)
        fontSource.data = (state.messages?.second as io.realm.i0_2<model.Message>?)
        fontListAdapter.updateData(state.fontData)
        // When no font is chosen, the id is -1. The adapter's selection is changed only when the
        // id differs: choosing font 5 after -1 updates it once, and an unchanged id leaves it
        // alone.
        val fontId = state.fontBeanEntity?.id ?: -1
        if (fontListAdapter.selectedId != fontId) {
            fontListAdapter.selectedId = fontId
            fontListAdapter.d()
        }
    }

    /**
     * Opens the contacts picker with the chosen recipients (address to lookup key), whose pick
     * comes back as the new chips; enabled: the recipients can still be changed (a new message).
     */
    fun showContacts(contacts: List<*>, enabled: Boolean) {
        // When enabled is false (the recipients are fixed), the picker never opens.
        if (!enabled) return
        // The LinkedHashMap keeps the recipients' order and maps each address to its lookup key,
        // or null for a number with no contact; if an address repeats, the later entry wins.
        val chips = LinkedHashMap(contacts.filterIsInstance<Recipient>().associate { it.address to it.contact?.lookupKey })
        startActivityForResult(Intent(this, ContactsActivity::class.java).putExtra(ContactsActivity.CHIPS_KEY, chips),
            ContactsActivity.REQUEST_CODE)
    }

    /** The last recipient was removed: the picker opens to choose again. */
    fun onChipsEmpty(contacts: List<*>, enabled: Boolean) = showContacts(contacts, enabled)

    fun setDraft(draft: String) {
        mBinding.message.setText(draft)
        // The cursor is placed at the end of the new text.
        mBinding.message.setSelection(draft.length)
    }

    /** The other name of setDraft. */
    fun setMessageText(text: String) = setDraft(text)

    /** The send button's look while a message is being sent (activated) or not. */
    fun setSendingMode(sending: Boolean) {
        mBinding.send.isActivated = sending
    }

    /** After a send: the draft is emptied. */
    fun resetComposer() = setDraft("")

    /** The bottom sheet of the chosen messages' actions, closed once an action is done. */
    private val panel by lazy { BottomSheetDialog(this) }

    fun getPanel(): Dialog = panel

    /** The favourite emoji of the store's sets; a tap puts one into the message (ActionClickListener 18). */
    val emojiList: RecyclerView by lazy {
        val emojis = ConversationListPresenter().apply { callback = EmojiPickedCallback(this@ComposeActivity) }
        // The favourites query runs once, when emojiList is first read; the RealmResults it gives
        // are live, so later changes to favourites can show in the list.
        emojis.items = Realm.getDefaultInstance().where(EmojiEntity::class.java).equalTo("isFavorite", true).findAll()
        RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@ComposeActivity)
            adapter = emojis
        }
    }

    /** The stickers of the downloaded packs, the recent ones first (BackgroundTask 3); a tap picks one. */
    val stickerList: RecyclerView by lazy {
        @Suppress("UNCHECKED_CAST")
        val pages = BackgroundTask(3, com.google.gson.internal.p_2.v().stickerRepositoryProvider.get()).call() as List<Any>
        // Each page is either a pack category or the recent category. Duplicates by file path are
        // dropped and the first is kept, so a recent sticker that is also in a pack appears once,
        // in the recents' place.
        val stickers = pages.flatMap { (it as? StickerPackCategory)?.stickers ?: (it as RecentStickerCategory).stickers }
            .map { it as Sticker }.distinctBy { it.path }
        RecyclerView(this).apply {
            // The grid has 4 columns; each cell decodes its sticker file when it is bound and has
            // a minimum height of 160 px.
            layoutManager = androidx.recyclerview.widget.GridLayoutManager(this@ComposeActivity, 4)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = stickers.size
                override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(android.widget.ImageView(parent.context).apply { minimumHeight = 160 }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    (holder.itemView as android.widget.ImageView).setImageBitmap(android.graphics.BitmapFactory.decodeFile(stickers[position].path))
                    // A tap emits on stickerEvents, and the subscriber set up in onCreate turns it
                    // into an attachment and a send.
                    holder.itemView.setOnClickListener { events.stickerEvents.onNext(stickers[position]) }
                }
            }
        }
    }

    /**
     * Both sheets are created the first time they are shown and then reused, so their lists keep
     * their state between openings.
     */
    private val stickerPanel by lazy { BottomSheetDialog(this).apply { setContentView(stickerList) } }

    private val emojiPanel by lazy { BottomSheetDialog(this).apply { setContentView(emojiList) } }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // The recipients with the picked contact's number (address to lookup key)
            ContactsActivity.REQUEST_CODE -> {
                // The whole map the picker returns is emitted; if the extra is missing, nothing is
                // emitted.
                @Suppress("UNCHECKED_CAST")
                (data?.getSerializableExtra(ContactsActivity.CHIPS_KEY) as Map<String, String?>?)?.let { chipsSelectedIntent.onNext(it) }
            }
            // The camera wrote its picture to cameraDestination
            1 -> cameraDestination?.let { attachmentSelected.onNext(it) }
            // Pictures from the gallery: one, or several as clip data
            2 -> {
                val clip = data?.clipData
                // Several picks arrive as ClipData and each item is emitted in order; a single
                // pick arrives as the intent's data.
                if (clip != null) (0 until clip.itemCount).forEach { attachmentSelected.onNext(clip.getItemAt(it).uri) }
                else data?.data?.let { attachmentSelected.onNext(it) }
            }
            // A phone contact to share (AttachPickerConsumer 1)
            3 -> data?.data?.let { contactPickedIntent.onNext(it) }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.compose, menu)
        // The state must already hold a value (the !!), and the items are shown or hidden before
        // the menu is published.
        showMenuItems(menu, viewModel.stateSubject.value!!)
        // The BehaviorSubject keeps the latest menu, so onValueChanged can update its items later.
        optionsMenu.onNext(menu)
        return super.onCreateOptionsMenu(menu)
    }

    /** Deleting and quoting messages are offered while some are chosen; the other items once the conversation is stored. */
    private fun showMenuItems(menu: Menu, state: ComposeState) {
        // Delete and quote need at least one chosen message; a selectedMessages of 0 hides both.
        listOf(R.id.delete_messages, R.id.quote).forEach { menu.findItem(it)?.isVisible = state.selectedMessages > 0 }
        // The thread actions need a stored thread: a threadId of 0, as in a new conversation,
        // hides them.
        listOf(R.id.delete_thread, R.id.archive_thread, R.id.mark_blocked).forEach { menu.findItem(it)?.isVisible = state.threadId != 0L }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Quote: the first chosen message's text goes into the draft (ComposeActionLambda 2, then 7)
        if (item.itemId == R.id.quote) {
            (ComposeActionLambda(this, 2)(fontSource.selectedIds) as Long?)?.let { viewModel.messageRepo.getMessage(it) }
                ?.let { ComposeActionLambda(this, 7)(it) }
            // The selection is cleared after a quote, whether or not a message was found.
            fontSource.clearSelection()
        }
        // Every item, quote included, is also passed on to the view model.
        optionsItemIntent.onNext(item.itemId)
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Visibility is set after super.onResume and withdrawn before super.onPause, so the flag
        // is true only while the activity is resumed.
        activityVisibleIntent.onNext(true)
    }

    override fun onPause() {
        activityVisibleIntent.onNext(false)
        super.onPause()
    }

    override fun onDestroy() {
        // The timer runnable is removed and the recorder stopped, so neither one keeps running
        // after the activity is gone.
        handler.removeCallbacks(recordTimerRunnable)
        mBinding.recordView.stop()
        super.onDestroy()
    }

    /**
     * Back goes only to the view model's stream; super.onBackPressed is never called, so nothing
     * here closes the activity.
     */
    override fun onBackPressed() = backPressedIntent.onNext(Unit)
}
