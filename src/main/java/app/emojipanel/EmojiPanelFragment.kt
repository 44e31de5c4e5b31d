/*
 * Hosts a tabbed panel of favorite emojis, favorite stickers, downloaded fonts and the user's own
 * themes, each shown in its own RecyclerView inside a ViewPager. The presenter and every adapter
 * are built in the init block. onCreateView wires the views to them, and onViewCreated binds the
 * presenter and subscribes the selection and click streams, each tied to the fragment lifecycle.
 * Presenter state comes back through onValueChanged, which pushes each list into its adapter. Call
 * order matters: binding is only set in onCreateView, and the initial session value is emitted
 * only after every stream has been subscribed.
 */
package app.emojipanel

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.ui.l_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.avatar.AvatarColorPalette
import app.ui2.RecyclerTouchHandler
import app.inject.ApplicationComponent
import app.store.detail.ThemeActionFunction
import app.functions.FunctionAdapter
import app.chat.TabPagerAdapter
import app.list.StateStore
import app.list.ToolbarFragment
import app.touch.PagerPageListener
import app.store.ThemeStoreActionHandler
import app.theme.ThemeState as ThemeListState
import app.settings.SettingsViewModel
import app.emojipanel.ThemeDialogHandler as SettingsState
import app.emojipanel.RealmActionHandler as PresenterMapper
import app.emojipanel.ReorderListHandler as PresenterStateHandler
import ui.adapter.MultiTypeAdapter
import ui.adapter.ThemeListAdapter
import app.main.BiFunctionAdapter
import app.ThemeFabBinding
import app.SubjectHolder
import com.google.android.gms.internal.measurement.o1_2
import com.google.gson.internal.p_2
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.common.widget.HVTextView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * initialValue is the first value pushed into sessionStateSubject at the end of onViewCreated;
 * with the default it stays 0.
 */
class EmojiPanelFragment(private val initialValue: Long = 0L) :
    ToolbarFragment(), ThemeListPresenter {
    /**
     * Null until onCreateView inflates the layout; later uses dereference it with !!, so
     * onValueChanged must not be called before onCreateView.
     */
    var binding: ThemeFabBinding? = null

    /**
     * Assigned from the application's context provider in init rather than from the host, so it is
     * usable before the fragment is attached; it inflates tab views and builds the layout
     * managers.
     */
    lateinit var context: Context
    private lateinit var presenter: SettingsViewModel
    lateinit var colors: AvatarColorPalette
    private lateinit var myThemePagerAdapter: TabPagerAdapter
    lateinit var fontDownloadedAdapter: MultiTypeAdapter
    lateinit var emojiFavoriteAdapter: MultiTypeAdapter
    lateinit var stickerFavoriteAdapter: MultiTypeAdapter
    lateinit var messengerMyThemeAdapter: ThemeListAdapter

    lateinit var createEmojiDialog: SubjectHolder

    /**
     * These PublishSubjects do not replay, so selections emitted before onViewCreated subscribes
     * to them are lost.
     */
    val emojiSelections = PublishSubject.create<Any>()
    val stickerSelections = PublishSubject.create<Any>()
    val fontSelections = PublishSubject.create<Any>()
    val themeSelections = PublishSubject.create<Any>()
    /**
     * Each click stream is looked up only on first access, which happens in onViewCreated; the
     * number picks the source in PanelSubjectSupplier, e.g. 2 yields fontDownloadedAdapter.clicks.
     */
    private val fontDownloadedItems by lazy(PanelSubjectSupplier(this, 2))
    private val emojiFavoriteItems by lazy(PanelSubjectSupplier(this, 1))

    private val stickerFavoriteItems by lazy(PanelSubjectSupplier(this, 3))

    private val myThemeItems by lazy(PanelSubjectSupplier(this, 4))

    private val emojiDialogEvents by lazy(PanelSubjectSupplier(this, 0))


    /**
     * Starts at 0L, so the mapper subscribed in onViewCreated first receives 0 and then
     * initialValue; with initialValue 5 it sees 0, then 5.
     */
    private val sessionStateSubject = BehaviorSubject.createDefault(0L)

    /**
     * Every lateinit property is assigned here from the application component, so all are ready
     * before any lifecycle callback runs; the trailing number given to each MultiTypeAdapter
     * differs per list (emoji 0, font 1, sticker 2).
     */
    init {
        val applicationComponent: ApplicationComponent = p_2.v()
        presenter = SettingsViewModel(
            applicationComponent.prefsProvider.get(),
            applicationComponent.fontRepository.get(),
            applicationComponent.themeRepository.get(),
            applicationComponent.stickerRepository.get(),
            applicationComponent.emojiRepository()
        )
        val adLoader = applicationComponent.adLoader.get()
        myThemePagerAdapter =
            TabPagerAdapter(applicationComponent.contextProvider.get(), 1)
        emojiFavoriteAdapter = MultiTypeAdapter(
            applicationComponent.contextProvider.get(),
            applicationComponent.colorsProvider.get(),
            0
        )
        stickerFavoriteAdapter = MultiTypeAdapter(
            applicationComponent.contextProvider.get(),
            applicationComponent.colorsProvider.get(),
            2
        )
        fontDownloadedAdapter =
            MultiTypeAdapter(
                applicationComponent.contextProvider.get(),
                applicationComponent.colorsProvider.get(),
                1
            )
        messengerMyThemeAdapter =
            ThemeListAdapter(applicationComponent.contextProvider.get(), applicationComponent.colorsProvider.get())
        createEmojiDialog = SubjectHolder(applicationComponent.contextProvider.get(), 28)
        context = applicationComponent.contextProvider.get()
        colors = applicationComponent.colorsProvider.get()
        toolbarType = 2
    }


    /**
     * Supplies the presenter as the state source for the base fragment.
     */
    override fun getStateHolder(): StateStore = presenter

    /**
     * Expects a ThemeListState; any other value fails the cast with ClassCastException. The
     * downloaded-fonts list gets no empty view, unlike the other three.
     */
    override fun onValueChanged(value: Any?) {
        val state = value as ThemeListState
        fontDownloadedAdapter.updateData(state.downloadedFonts)
        stickerFavoriteAdapter.setEmptyView(binding!!.emptySticker.root)
        stickerFavoriteAdapter.updateData(state.favoriteStickers)
        emojiFavoriteAdapter.setEmptyView(binding!!.emptyEmoji.root)
        emojiFavoriteAdapter.updateData(state.favoriteEmojis)
        messengerMyThemeAdapter.setEmptyView(binding!!.emptyTheme.root)
        messengerMyThemeAdapter.updateData(state.myThemes)
        messengerMyThemeAdapter.selectedTheme = state.keyTheme
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?): View {
        val view = inflater.inflate(R.layout.layout_fab_create_emoji, parent, false)
        binding = ThemeFabBinding.bind(view)
        // Keeps up to three pages on each side of the current one alive, so the lists in
        // off-screen tabs keep their views.
        binding!!.pager.setOffscreenPageLimit(3)
        binding!!.pager.adapter = myThemePagerAdapter
        binding!!.tl.setupWithViewPager(binding!!.pager)
        val textColor: Int = colors.getTextColor(null)
        binding!!.tl.setSelectedTabIndicatorColor(textColor)
        // Two-state selector: a tab label uses the text color when activated and the margin color
        // otherwise; order matters because ColorStateList picks the first matching state set.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_activated),
            intArrayOf(-android.R.attr.state_activated)
        )

        val colors1 = intArrayOf(
            colors.getTextColor(null),
            colors.getMargin(null)
        )
        val selector = ColorStateList(states, colors1)

        // Replaces each tab's default label with an inflated HVTextView carrying the same title
        // and the selector; the tabs come from the pager adapter through setupWithViewPager, so
        // this loop must run after that call.
        for (position in 0 until binding!!.tl.tabCount) {

            val textView = LayoutInflater.from(context).inflate(
                R.layout.textview_indicator_,
                null,
            ) as HVTextView
            textView.setTextColor(selector)


            textView.text = binding!!.tl.getTabAt(position)?.text
            binding!!.tl.getTabAt(position)?.customView = textView
        }

        binding!!.pager.addOnPageChangeListener(
            PagerPageListener(
                0,
                ThemeActionFunction(7, this)
            )
        )
        o1_2.i0(colors.getTextColor(null), binding!!.floatingButtonAddEmoji)
        binding!!.recyclerFontDownloaded.setLayoutManager(LinearLayoutManager(context))
        binding!!.recyclerFontDownloaded.setAdapter(fontDownloadedAdapter)

        // Each touch handler is attached to its list and also registered as a child attach
        // listener. The swipe and move numbers are set per list and do not follow one order (fonts
        // 0 and 1, stickers 2 and 2, emojis 1 and 0), so check both listener classes before
        // changing them.
        val fontTouchHandler = RecyclerTouchHandler().apply {
            handleViewId = R.id.text_label
            swipeListener = SwipeListener(this@EmojiPanelFragment, 0)
            moveListener = MoveListener(this@EmojiPanelFragment, 1)
        }
        fontTouchHandler.attachToRecyclerView(binding!!.recyclerFontDownloaded)
        binding!!.recyclerFontDownloaded.addOnChildAttachStateChangeListener(fontTouchHandler.recyclerListener)
        binding!!.recyclerStickerFavorite.setLayoutManager(LinearLayoutManager(context))
        binding!!.recyclerStickerFavorite.setAdapter(stickerFavoriteAdapter)
        val stickerTouchHandler = RecyclerTouchHandler().apply {
            handleViewId = R.id.emoji_image
            swipeListener = SwipeListener(this@EmojiPanelFragment, 2)
            moveListener = MoveListener(this@EmojiPanelFragment, 2)
        }
        stickerTouchHandler.attachToRecyclerView(binding!!.recyclerStickerFavorite)
        binding!!.recyclerStickerFavorite.addOnChildAttachStateChangeListener(stickerTouchHandler.recyclerListener)
        // Themes show as a two-column grid; the other lists are single-column.
        binding!!.recyclerMyTheme.setLayoutManager(GridLayoutManager(context, 2))
        binding!!.recyclerMyTheme.setAdapter(messengerMyThemeAdapter)
        binding!!.recyclerEmojiFavorite.setLayoutManager(LinearLayoutManager(context))
        binding!!.recyclerEmojiFavorite.setAdapter(emojiFavoriteAdapter)
        val emojiTouchHandler = RecyclerTouchHandler().apply {
            handleViewId = R.id.emoji_look
            swipeListener = SwipeListener(this@EmojiPanelFragment, 1)
            moveListener = MoveListener(this@EmojiPanelFragment, 0)
        }
        emojiTouchHandler.attachToRecyclerView(binding!!.recyclerEmojiFavorite)
        binding!!.recyclerEmojiFavorite.addOnChildAttachStateChangeListener(emojiTouchHandler.recyclerListener)
        binding!!.floatingButtonAddEmoji.setOnClickListener(l_2(17, this))
        return view
    }

    override fun onViewCreated(view: View) {
        // Binds this fragment to the presenter before the streams below are subscribed.
        presenter.bindView(this)
        val sessionActions = presenter
        // Each subscription is wrapped with AutoDispose on this fragment's lifecycle, so lifecycle
        // events dispose it without manual bookkeeping.
        sessionStateSubject.map(
            FunctionAdapter(7, PresenterMapper(sessionActions, 3))
        ).`as`(
            AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(
                    this
                )
            )
        ).subscribe()
        // withLatestFrom pairs each selection with the presenter's latest state; a selection
        // emitted before stateSubject has emitted anything is dropped.
        emojiSelections.withLatestFrom(
            sessionActions.stateSubject,
            BiFunctionAdapter(
                PresenterStateHandler(sessionActions, 0),
                23
            )
        ).`as`(
            AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(
                    this
                )
            )
        ).subscribe()
        stickerSelections.withLatestFrom(
            sessionActions.stateSubject,
            BiFunctionAdapter(
                PresenterStateHandler(sessionActions, 1),
                24
            )
        ).`as`(
            AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(
                    this
                )
            )
        ).subscribe()
        fontSelections.withLatestFrom(
            sessionActions.stateSubject,
            BiFunctionAdapter(
                PresenterStateHandler(sessionActions, 2),
                25
            )
        ).`as`(
            AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(
                    this
                )
            )
        ).subscribe()
        // Favorite clicks pass first through a fragment-side mapper and then a presenter-side one;
        // the sticker and font streams below follow the same two-step shape.
        emojiFavoriteItems.map(
            FunctionAdapter(10, SettingsState(this, 1))
        ).map(FunctionAdapter(
            11,
            PresenterMapper(sessionActions, 4)
        )).`as`(
            AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(
                    this
                )
            )
        ).subscribe()
        stickerFavoriteItems.map(
            FunctionAdapter(12, SettingsState(this, 2))
        ).map(FunctionAdapter(
            13,
            PresenterMapper(sessionActions, 5)
        )).`as`(
            AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(
                    this
                )
            )
        ).subscribe()
        fontDownloadedItems.map(
            FunctionAdapter(14, SettingsState(this, 3))
        ).map(FunctionAdapter(
            15,
            PresenterMapper(sessionActions, 1)
        )).`as`(
            AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(
                    this
                )
            )
        ).subscribe()
        themeSelections.withLatestFrom(
            sessionActions.stateSubject,
            BiFunctionAdapter(
                ThemeStoreActionHandler(1, sessionActions, this),
                22
            )
        ).`as`(
            AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(
                    this
                )
            )
        ).subscribe()
        // Theme clicks only go through the fragment-side mapper, with no presenter step.
        myThemeItems.map(
            FunctionAdapter(8, SettingsState(this, 0))
        ).`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this
                    )
                )
            ).subscribe()
        emojiDialogEvents.map(
            FunctionAdapter(9, PresenterMapper(sessionActions, 2))
        ).`as`(
            AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(
                    this
                )
            )
        ).subscribe()
        // Emitted last, after every stream is subscribed, so the session mapper above receives it.
        sessionStateSubject.onNext(initialValue)
        setTitleRes(R.string.label_emoji_panel)
        showUpButton()
    }

    override fun showCreateEmoji() {
        // The dialog is shown only when j() returns a non-null value; otherwise the call does
        // nothing.
        j()?.let { createEmojiDialog.show(it) }
    }
}
