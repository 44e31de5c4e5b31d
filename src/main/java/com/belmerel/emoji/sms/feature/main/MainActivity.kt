/*
 * Main screen of the conversation list: onCreate builds the view binding by hand, wires RxJava
 * streams that carry user events to a presenter, and onValueChanged redraws the screen from each
 * MainState the presenter emits. Click, menu, search and lifecycle events enter through
 * PublishSubjects and lazily built observables, are combined with the latest state or selection,
 * and are handed to presenter callbacks; the subscriptions end with the activity's lifecycle
 * through AutoDispose. mBinding is shared by every view method, so none of them may run before
 * onCreate assigns it. The launching intent is pushed only after the subscriptions exist, and the
 * screen's visibility is pushed from onResume and onPause. The end of onCreate also starts an ads
 * consent request.
 */
package com.belmerel.emoji.sms.feature.main

import adapter.PairFunction
import app.ads.AdEventDispatcher as AdCallback
import app.ads.NativeAdHolder
import advertising.AdsManager
import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewStub
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.u1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.legacy.widget.Space
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import attrs.ColorStateListLoader
import com.ads.control.ads.nativeAds.NativeAdsView
import com.google.android.gms.internal.ads.zw
import com.google.android.gms.internal.measurement.o1_2
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.internal.p_2
import com.belmerel.emoji.sms.common.base.HVThemedActivity
import com.belmerel.emoji.sms.common.widget.BottomNavigationView
import com.belmerel.emoji.sms.common.widget.HVEditText
import com.belmerel.emoji.sms.common.widget.HVTextView
import com.belmerel.emoji.sms.common.widget.NavigationBarView
import com.belmerel.emoji.sms.common.widget.StatusBarView
import com.belmerel.emoji.sms.common.widget.ThemeSMSImageView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import androidx.appcompat.app.AlertDialog.Builder as DialogBuilder
import consent.ConsentComponents
import consent.ConsentInfo
import consent.DeviceIds
import consent.InfoProvider
import consentparams.ConsentRequestParams
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.recycler.SwipeIconDecoration as ConversationItemTouchCallback
import app.ui.recycler.ContactListPresenter as ConversationsAdapter
import app.ui.handlers.UiStateHandler as CountingFunction
import databinding.MainBinding as MainActivityBinding
import debugsettings.DebugSettings
import defaultbinding.MakeDefaultViewBinding
import dialogbinding.ConfirmDialogBinding
import dialogs.DialogDismissListener
import dialogs.DismissClickListener
import failures.FailureListener
import app.fonts.FontProvider as FavouriteContactsAdapter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import app.util3.DynamicHolder as ComponentHolder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import app.ui.touch.ItemTouchCallbackAdapter as SwipeTouchHelper
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import listeners.BottomBarListener
import app.ui2.DispatchingClickListener as MultiClickListener
import app.ui2.RatingChangeListener
import main.ActivityBiFunction
import app.main.MainActivityCallbacks as ActivityCallback
import app.main.ActivityCallbacks as ActivityFunction
import app.main.ArchivedState
import main.BottomBarAction
import main.BoundFunction
import app.archive.ReceiverDelegate
import main.Combiners
import adapter.PairFunction as CombineFunction
import app.main.ActionConsumer as ConsumerWrapper
import app.main.FlowPredicate as FilterFunction
import app.main.InboxState
import app.main.MainScreenProvider as LazyFactory
import app.main.ActionLambdas
import app.main.MainViewModel as MainPresenter
import app.main.MainState
import app.main.MainContract as MainView
import app.main.NavigationEvent
import main.PairAction
import main.PresenterActivityFunction
import app.main.SelectionReducer as PresenterBiFunction
import app.main.ActionHandler as PresenterFunction
import app.main.FunctionAdapter as PresenterMapper
import app.main.SearchingState
import app.main.StubInflateListener
import app.main.ThemeUpdater
import app.list.ThreadMessagesLoader
import app.main.MainClickListener as ToolbarClickListener
import app.prefs.Preferences
import com.belmerel.emoji.sms.R
import androidx.core.content.ContextCompat
import androidx.core.app.ActivityCompat
import app.rating.RatingDialog as RateDialog
import requests.ConsentRequestTask
import review.ReviewClient
import reviewservice.ReviewService
import navigation.ActivityRouter
import app.request.ToolbarRequest
import app.compose.PredicateWrapper as FilterAdapter
import app.compose.TypedResultMapper as MapAdapter
import app.functions.OneArgFunction
import app.chat.render.IndexedConsumer as ConsumerAdapter
import app.util.mapNotNull
import app.search.EmojiAdapter as SearchAdapter
import app.settings.SettingsFragment as SettingsController
import app.intents.IntentLauncher
import app.store.StoreFragment as StoreController
import sync.SyncIdle
import sync.SyncProgress
import app.callbacks.Dispatcher
import views.ViewFinder

/**
 * Implements MainView so the presenter can push states into onValueChanged, and BottomBarListener
 * so it can be registered on the bottom navigation in onCreate.
 */
class MainActivity : HVThemedActivity(), MainView, BottomBarListener {

    companion object {
        @JvmField
        val initialValue = 0
    }

    @Inject lateinit var contentBinding: blocking.BlockingDialog
    /**
     * Cleared in onDestroy; the streams built in onCreate are tied to the lifecycle through
     * AutoDispose and do not pass through this container.
     */
    @Inject lateinit var disposables: CompositeDisposable
    @Inject lateinit var navigator: IntentLauncher
    /**
     * Serves both the inbox and the archived page; onValueChanged also hands it the native ad
     * view, and onCreate makes it the swipe callback's touchHelper.
     */
    @Inject lateinit var conversationsAdapter: ConversationsAdapter
    /**
     * Set on the recycler only while the page is a SearchingState; its rootView is the empty view
     * only in that case.
     */
    @Inject lateinit var searchAdapter: SearchAdapter
    /**
     * Bound to recyclerContacts in onCreate and fed state.composeItems whenever that list is
     * non-empty.
     */
    @Inject lateinit var contactsFavouriteAdapter: FavouriteContactsAdapter
    @Inject lateinit var itemTouchCallback: ConversationItemTouchCallback
    @Inject lateinit var viewModel: ViewModelProvider.Factory
    /**
     * Its tertiary subject is mapped into the presenter in onCreate.
     */
    @Inject lateinit var policyDialog: ComponentHolder
    /**
     * Keeps the dialog that showRatingDialog builds, so onValueChanged can check isShowing before
     * it opens another; its subject is forwarded to the presenter.
     */
    @Inject lateinit var rateDialog: RateDialog

    /**
     * Built by hand in onCreate from explicit id lookups; every view method below reads it.
     */
    lateinit var mBinding: MainActivityBinding
    /**
     * Its extra view is read as the sync ProgressBar when the state is SyncProgress, so it must be
     * assigned before a sync starts.
     */
    lateinit var stubBinding: ComponentHolder
    /**
     * Built in onCreate from the application context.
     */
    lateinit var reviewClient: ReviewClient
    /**
     * Assigned twice in onCreate; the router left here is the one for the settings container, and
     * onBackPressed asks that router to handle back first.
     */
    lateinit var routerStore: ActivityRouter

    /**
     * Set in onCreate from the consent components; stays null until then.
     */
    @JvmField var consentManager: ConsentInfo? = null
    /**
     * If it already holds an ad, onValueChanged binds it straight to the native ad view instead of
     * loading a new one.
     */
    @JvmField var nativeAd: NativeAdHolder? = null
    /**
     * Latch for the native ad load: onValueChanged sets it before its first load request and does
     * not ask again while it is true.
     */
    @JvmField var vipDialogShown = false
    /**
     * Set to false by showSearch; while it is true, onValueChanged does not restore the
     * conversation toolbar on an empty selection.
     */
    var searchExpanded = false

    /**
     * Carries the launching intent from onCreate and each later onNewIntent to the presenter;
     * being a PublishSubject, it drops anything sent before the subscription exists.
     */
    val intentSubject: PublishSubject<Intent> = PublishSubject.create()
    /**
     * Receives true from onResume and false from onPause; true re-checks permissions and false
     * feeds a switchMap in onCreate.
     */
    val visibilitySubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Each lazy builds its object from LazyFactory only when .value is first read, and callers
     * cast the result: for example, queryLazy to Observable, selectionSubjectLazy to Subject and
     * progressAnimatorLazy to ObjectAnimator.
     */
    val queryLazy = lazy(LazyFactory(this, 6))
    val positionEventsLazy = lazy(LazyFactory(this, 1))
    /**
     * Atomic flag that onCreate sets to true only when the consent info reports that ads can be
     * requested.
     */
    @JvmField val adsInitialized = AtomicBoolean(false)
    val composeClicksLazy = lazy(LazyFactory(this, 0))
    /**
     * Emitted by showSearch and paired with the latest presenter state in onCreate.
     */
    val searchOpenSubject: PublishSubject<Unit> = PublishSubject.create()
    val optionClicksLazy = lazy(LazyFactory(this, 7))
    val conversationClicksLazy = lazy(LazyFactory(this, 4))
    /**
     * Receives every options item id; onCreate fans it out into one filtered stream per action,
     * each paired with the current selection.
     */
    val menuItemSubject: PublishSubject<Int> = PublishSubject.create()
    val selectionSubjectLazy = lazy(LazyFactory(this, 2))
    /**
     * Each item is forwarded to a presenter callback in onCreate.
     */
    val actionSubject: PublishSubject<Any> = PublishSubject.create()
    val syncStateSubjectLazy = lazy(LazyFactory(this, 9))
    /**
     * Paired with the latest sync state before it reaches the presenter; items sent before any
     * sync state exists are dropped by withLatestFrom.
     */
    val itemSelectSubject: PublishSubject<Any> = PublishSubject.create()
    val favouritesLazy = lazy(LazyFactory(this, 8))
    @JvmField val presenterLazy = lazy(LazyFactory(this, 11))
    /**
     * Attached to the recycler only on the inbox page and detached for search and archive, so rows
     * can be swiped only in the inbox.
     */
    val itemTouchHelperLazy = lazy(LazyFactory(this, 3))
    /**
     * Reused for each SyncProgress state: it animates the progress bar from its current value to
     * the new one.
     */
    val progressAnimatorLazy = lazy(LazyFactory(this, 5))
    /**
     * Read as a View for show and hide; onCreate also checks whether it is still a ViewStub so it
     * can set an inflate listener.
     */
    val syncingViewLazy = lazy(LazyFactory(this, 10))
    /**
     * Receives BACK from onBackPressed whenever the conversation toolbar is not visible.
     */
    val backPressSubject: PublishSubject<NavigationEvent> = PublishSubject.create()
    /**
     * showTab pushes the chosen tab index here; onCreate attaches three bottom bar actions to it.
     */
    val bottomBarClicks: PublishSubject<Int> = PublishSubject.create()
    /** The toolbar's menu once it is created (ThemeUpdater tints its icons). */
    val menuReady: Subject<Menu> = io.reactivex.subjects.BehaviorSubject.create()
    /**
     * registerForActivityResult has to be called before the activity starts; a property
     * initializer runs at construction, which meets that rule. The granted Boolean goes to
     * ActivityCallback.
     */
    @Suppress("UNCHECKED_CAST")
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(),
        ActivityCallback(this) as ActivityResultCallback<Boolean>)

    fun onThemeChanged() {}

    /**
     * Hides the soft keyboard from the focused view, clears that focus, then empties the search
     * field; if no view has focus, only the text is cleared.
     */
    fun clearSearch() {
        val currentFocus = this.window.currentFocus
        if (currentFocus != null) {
            // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
            val systemService = getSystemService("input_method")
            (systemService as InputMethodManager).hideSoftInputFromWindow(currentFocus.windowToken, 0)
            currentFocus.clearFocus()
        }
        mBinding.toolbarSearch.setText(null)
    }

    /**
     * Hands the clear-selection step to the conversations adapter.
     */
    fun refreshConversations() {
        conversationsAdapter.showSelectionClear()
    }

    /**
     * Expands the app bar with animation, shows the conversation toolbar and turns on nested
     * scrolling, then notifies searchOpenSubject, which onCreate pairs with the latest state.
     */
    fun showSearch() {
        mBinding.appBar.setExpanded(true, true)
        // Resetting this lets onValueChanged bring back the conversation toolbar once the
        // selection count is 0.
        searchExpanded = false
        showConversationToolbar()
        mBinding.recyclerView.isNestedScrollingEnabled = true
        searchOpenSubject.onNext(Unit)
        o1_2.P(mBinding.toolbarSearch)
    }

    /**
     * The lazy returns one shared instance, so every stream onCreate attaches to it sees the same
     * selection events.
     */
    fun getSelectionSubject(): Subject<Any> {
        return selectionSubjectLazy.value as Subject<Any>
    }

    /**
     * The same animator is restarted for each sync update.
     */
    fun getProgressAnimator(): ObjectAnimator {
        return progressAnimatorLazy.value as ObjectAnimator
    }

    /**
     * Mirror of showToolbar: it passes true for the conversation toolbar and false for the plain
     * toolbar. onBackPressed branches on the conversation toolbar's visibility.
     */
    fun showConversationToolbar() {
        o1_2.n0(mBinding.linearToolbarConversation, true)
        o1_2.n0(mBinding.toolbar, false)
    }

    // delete conversations
    fun showDeleteConfirmDialog(conversations: List<*>) {
        // Used both as the plural quantity and as the format argument; for example, 3
        // conversations pick the plural form for 3 and fill in 3.
        val size = conversations.size
        // Inflated with a null parent because AlertDialog.setView attaches the view later.
        val b = ConfirmDialogBinding.bind(LayoutInflater.from(this).inflate(R.layout.dialog_confirm, null))
        val acceptView: HVTextView
        val acceptColor: Int
        if (Preferences.backgroundType(colors.prefs, 0L).get() == "BITMAP") {
            acceptView = b.txtAccept as HVTextView
            acceptColor = colors.getTextColor(null)
        } else {
            acceptView = b.txtAccept as HVTextView
            acceptColor = colors.getTextColor(null)
        }
        o1_2.i0(acceptColor, acceptView)
        (b.txtTitle as HVTextView).setTextColor(getColor(R.color.textPrimary))
        (b.txtMessage as HVTextView).setTextColor(getColor(R.color.textSecondary))
        (b.txtCancel as HVTextView).setTextColor(getColor(R.color.textSecondary))
        (b.txtTitle as HVTextView).text = getString(R.string.main_delete_title)
        (b.txtMessage as HVTextView).text = resources.getQuantityString(R.plurals.main_delete_message, size, size)
        // The dialog is created before the listeners are attached, so the click and dismiss
        // listeners can be given the dialog itself.
        val create = AlertDialog.Builder(this)
            .setView(b.getRoot())
            .create()
        (b.txtCancel as HVTextView).setOnClickListener(DismissClickListener(create, 1))
        (b.txtAccept as HVTextView).setOnClickListener(MultiClickListener(this, conversations, create, 5))
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
        // shows.
        create.window?.setBackgroundDrawable(ColorDrawable(0))
        create.setOnDismissListener(DialogDismissListener(create, 1))
        create.show()
    }

    /**
     * Asks for POST_NOTIFICATIONS through permissionLauncher, and only when it is not yet granted.
     */
    fun requestNotificationPermission() {
        // PERMISSION_GRANTED is 0, so any other result counts as not granted.
        if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
            val sdkInt = Build.VERSION.SDK_INT
            val launcher = this.permissionLauncher
            if (sdkInt >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS",
                    "android.permission.POST_NOTIFICATIONS")) {
                if (sdkInt >= 32) {
                    ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.POST_NOTIFICATIONS")
                } else if (sdkInt == 31) {
                    ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.POST_NOTIFICATIONS")
                } else if (sdkInt >= 23) {
                    ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.POST_NOTIFICATIONS")
                }
            }
            // Reached on every SDK level once the permission is missing; onValueChanged calls this
            // method only on API 33 (TIRAMISU) and above.
            launcher.launch("android.permission.POST_NOTIFICATIONS")
        }
    }

    /**
     * Reverse of showSearch: collapses the app bar, shows the plain toolbar and turns off nested
     * scrolling on the list.
     */
    fun hideSearch() {
        mBinding.appBar.setExpanded(false, true)
        showToolbar()
        mBinding.recyclerView.isNestedScrollingEnabled = false
        o1_2.o0(mBinding.toolbarSearch)
    }

    /**
     * Pushes the tab into bottomBarClicks before it flags the containers. Tab 0 is conversations,
     * 1 is store theme and 2 is settings. For example, showTab(1) passes false, true, false; an
     * index outside 0..2 makes all three flags false.
     */
    fun showTab(tab: Int) {
        bottomBarClicks.onNext(tab)
        o1_2.n0(mBinding.layoutConversation, tab == 0)
        o1_2.n0(mBinding.containerStoreTheme, tab == 1)
        o1_2.n0(mBinding.containerSetting, tab == 2)
    }

    /**
     * Mirror of showConversationToolbar, with the two flags swapped.
     */
    fun showToolbar() {
        o1_2.n0(mBinding.linearToolbarConversation, false)
        o1_2.n0(mBinding.toolbar, true)
    }

    /**
     * Redraws the whole screen from one MainState. An error state finishes the activity. Otherwise
     * the page type (InboxState, ArchivedState, SearchingState or another) decides the toolbar,
     * menu items, adapter, empty text and swipe support; the remaining flags drive ads, the rating
     * dialog, sync progress, the permission banner and the notification permission request.
     */
    override fun onValueChanged(value: Any?) {
        val state = value as MainState
        // Stays false unless the sync state is SyncIdle, so while a sync is in progress the banner
        // flag is false.
        var isDataSyncState = false
        when {
            state.hasError -> {
                finish()
            }
            else -> {
                val page = state.page
                // True for any inbox page, whether or not anything is selected.
                val isSelecting = page is InboxState
                // From addContact on inbox or archived pages, false otherwise; it is combined with
                // a non-zero selection to show the add item.
                val bottomState: Boolean = if (isSelecting) {
                    (page as InboxState).addContact
                } else if (page is ArchivedState) {
                    page.addContact
                } else {
                    false
                }
                // From markPinned, true on other pages; it picks pin when true and unpin when
                // false.
                val canArchiveSelected: Boolean = if (isSelecting) {
                    (page as InboxState).markPinned
                } else if (page is ArchivedState) {
                    page.markPinned
                } else {
                    true
                }
                // From markRead, true on other pages; it picks read when true and unread when
                // false.
                val canUnarchiveSelected: Boolean = if (isSelecting) {
                    (page as InboxState).markRead
                } else if (page is ArchivedState) {
                    page.markRead
                } else {
                    true
                }
                // Selected count on inbox or archived pages, 0 otherwise; at 0 every selection
                // action below is hidden.
                val selectedChatCount: Int = if (isSelecting) {
                    (page as InboxState).selected
                } else if (page is ArchivedState) {
                    page.selected
                } else {
                    0
                }
                // True only for the archived page.
                val bottomInbox = page is ArchivedState
                // Exactly one selected row on the inbox or archive switches to the plain toolbar;
                // for example, a long press on the first conversation gives a count of 1.
                if (bottomInbox && (page as ArchivedState).selected == 1 || isSelecting && (page as InboxState).selected == 1) {
                    showToolbar()
                }
                // Zero selected with search not expanded restores the conversation toolbar, unless
                // the search field is currently visible.
                if ((bottomInbox && (page as ArchivedState).selected == 0 || isSelecting && (page as InboxState).selected == 0) && !searchExpanded) {
                    if (mBinding.toolbarSearch.visibility != View.VISIBLE) {
                        showConversationToolbar()
                    }
                }
                // The search field's flag is true for an inbox with nothing selected, or for a
                // search page.
                o1_2.n0(mBinding.toolbarSearch, isSelecting && (page as InboxState).selected == 0 || page is SearchingState)
                // Reads the search field's visibility right after the call above, and passes its
                // opposite as the title's flag.
                o1_2.n0(mBinding.toolbarTitle, mBinding.toolbarSearch.visibility != View.VISIBLE)
                // findItem returns null until onCreateOptionsMenu has inflated the menu, and ?.
                // skips the item in that case. For example, inbox with 2 selected, markPinned true
                // and markRead false shows archive, delete, pin, unread and block.
                mBinding.toolbar.menu.findItem(R.id.archive)?.isVisible = isSelecting && selectedChatCount != 0
                mBinding.toolbar.menu.findItem(R.id.unarchive)?.isVisible = bottomInbox && selectedChatCount != 0
                mBinding.toolbar.menu.findItem(R.id.delete)?.isVisible = selectedChatCount != 0
                mBinding.toolbar.menu.findItem(R.id.add)?.isVisible = bottomState && selectedChatCount != 0
                mBinding.toolbar.menu.findItem(R.id.pin)?.isVisible = canArchiveSelected && selectedChatCount != 0
                mBinding.toolbar.menu.findItem(R.id.unpin)?.isVisible = !canArchiveSelected && selectedChatCount != 0
                mBinding.toolbar.menu.findItem(R.id.read)?.isVisible = canUnarchiveSelected && selectedChatCount != 0
                mBinding.toolbar.menu.findItem(R.id.unread)?.isVisible = !canUnarchiveSelected && selectedChatCount != 0
                mBinding.toolbar.menu.findItem(R.id.block)?.isVisible = selectedChatCount != 0
                // Ads are considered only when isShowNativeAds is true and upgradedSub is false.
                val isAe = state.isShowNativeAds
                val isLoading = state.upgradedSub
                if (!isLoading && isAe) {
                    val ad = nativeAd
                    // A cached ad is bound at once; otherwise one native load is started, and its
                    // result comes back through AdCallback.
                    if (ad != null && ad.hasNativeAd()) {
                        mBinding.nativeViewAd.b(this, nativeAd)
                    } else {
                        if (!vipDialogShown) {
                            vipDialogShown = true
                            AdsManager.getInstance().loadNativeAd(
                                this,
                                getString(R.string.main_ad_unit_native),
                                MainActivity::class.simpleName,
                                R.layout.native_ad_main,
                                AdCallback(1, this)
                            )
                        }
                    }
                }
                // Starts as !upgradedSub, which is the flag imgVip receives before the empty-list
                // check below lowers it.
                var showNativeAd = !isLoading
                o1_2.n0(mBinding.imgVip, showNativeAd)
                conversationsAdapter.nativeAdView = mBinding.nativeViewAd
                // If the adapter's data is present, passes its e() check and is empty, the ad flag
                // drops so no ad sits over an empty list.
                val realmData = conversationsAdapter.g as io.realm.z_2<*>?
                if (realmData != null && realmData.e() && realmData.isEmpty()) {
                    showNativeAd = false
                }
                // The ad view's flag needs both the adjusted flag and isShowNativeAds.
                o1_2.n0(mBinding.nativeViewAd, showNativeAd && isAe)

                // The rating dialog opens when showRating is set, the rate dialog is not already
                // showing, and defaultSms, smsPermission, contactPermission and hasPhone are all
                // true.
                val isStart = state.showRating
                val isDismissed = state.hasPhone
                val isWorkOn = state.contactPermission
                val isNotifyEnable = state.defaultSms
                if (isStart) {
                    val dialog = rateDialog.dialog as Dialog?
                    if ((dialog == null || !dialog.isShowing) && isNotifyEnable && state.smsPermission && isWorkOn && isDismissed) {
                        showRatingDialog(rateDialog)
                    }
                }
                // The compose button's flag is true on inbox and archive only.
                o1_2.n0(mBinding.compose, isSelecting || bottomInbox)
                // The conversations adapter gets the empty view only on inbox or archive, and null
                // otherwise.
                conversationsAdapter.setEmptyView(if (!isSelecting && !bottomInbox) null else mBinding.emptyView)
                // The search adapter gets the empty view only while searching, and its visibility
                // follows the items the adapter holds at this point.
                val searchEmptyView: View? = if (page is SearchingState) mBinding.emptyView else null
                searchAdapter.rootView = searchEmptyView
                if (searchEmptyView != null) {
                    searchEmptyView.visibility = if (searchAdapter.items.isEmpty()) View.VISIBLE else View.GONE
                }
                when {
                    // The inbox title shows the selected count. The adapter is swapped only when
                    // it differs, because setting an adapter makes the RecyclerView drop and
                    // rebind all its rows.
                    isSelecting -> {
                        val inbox = page as InboxState
                        mBinding.toolbarTitle.text = getString(R.string.main_selected, inbox.selected)
                        if (mBinding.recyclerView.adapter != conversationsAdapter) {
                            mBinding.recyclerView.adapter = conversationsAdapter
                        }
                        conversationsAdapter.updateData(inbox.data)
                        (itemTouchHelperLazy.value as SwipeTouchHelper).attachToRecyclerView(mBinding.recyclerView)
                        mBinding.emptyView.text = getString(R.string.main_empty_inbox)
                    }
                    // Null search data becomes an empty list, and swipe is turned off while
                    // searching.
                    page is SearchingState -> {
                        if (mBinding.recyclerView.adapter != searchAdapter) {
                            mBinding.recyclerView.adapter = searchAdapter
                        }
                        searchAdapter.setItems(page.data ?: emptyList<Any>())
                        (itemTouchHelperLazy.value as SwipeTouchHelper).attachToRecyclerView(null)
                        mBinding.emptyView.text = getString(R.string.main_empty_search)
                    }
                    // The archive title shows the count when something is selected and the
                    // archived title otherwise; swipe stays off here too.
                    bottomInbox -> {
                        val archived = page as ArchivedState
                        mBinding.toolbarTitle.text = if (archived.selected != 0) {
                            getString(R.string.main_selected, archived.selected)
                        } else {
                            getString(R.string.main_archived_title)
                        }
                        if (mBinding.recyclerView.adapter != conversationsAdapter) {
                            mBinding.recyclerView.adapter = conversationsAdapter
                        }
                        conversationsAdapter.updateData(archived.data)
                        (itemTouchHelperLazy.value as SwipeTouchHelper).attachToRecyclerView(null)
                        mBinding.emptyView.text = getString(R.string.main_empty_archive)
                    }
                }

                // An empty list leaves the favourites adapter with its previous data.
                val favourites = state.composeItems
                if (!favourites.isEmpty()) {
                    contactsFavouriteAdapter.updateData(favourites as io.realm.i0_2<*>)
                }

                // SyncIdle hides the syncing view and shows the banner when any of the four
                // permission flags is false. SyncProgress shows the view and animates the bar from
                // its current value, for example from 40 to 55, with max and the indeterminate
                // flag taken from the state.
                val syncing = state.syncing
                val makeDefaultView = mBinding.containerMakeDefaultView
                if (syncing is SyncIdle) {
                    (syncingViewLazy.value as View).visibility = View.GONE
                    isDataSyncState = !(isNotifyEnable && state.smsPermission && isWorkOn && isDismissed)
                    o1_2.n0(makeDefaultView.container as ConstraintLayout, isDataSyncState)
                } else if (syncing is SyncProgress) {
                    (syncingViewLazy.value as View).visibility = View.VISIBLE
                    (stubBinding.extra as ProgressBar).max = syncing.max
                    val animator = getProgressAnimator()
                    animator.setIntValues((stubBinding.extra as ProgressBar).progress, syncing.progress)
                    animator.start()
                    (stubBinding.extra as ProgressBar).isIndeterminate = syncing.indeterminate
                    o1_2.n0(makeDefaultView.container as ConstraintLayout, isDataSyncState)
                }

                // The notification permission is requested only once all four flags are true, and
                // only on API 33 and above.
                if (isNotifyEnable && state.smsPermission && isWorkOn && isDismissed) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        requestNotificationPermission()
                    }
                }

                // Texts of the permission banner
                if (state.isOtherApp) {
                    // The banner texts follow a priority: another app, then no SMS permission,
                    // then missing contacts or phone permission once defaultSms is set, then not
                    // default. isOtherApp also raises the banner flag to true whatever the sync
                    // branch passed. When everything is granted and defaultSms is set, the texts
                    // are left as they were.
                    o1_2.n0(makeDefaultView.container as ConstraintLayout, true)
                    (makeDefaultView.title as HVTextView).text = getString(R.string.main_other_app_title)
                    (makeDefaultView.message as HVTextView).text = getString(R.string.main_other_app_message)
                    (makeDefaultView.actionButton as HVTextView).text = getString(R.string.main_other_app_action)
                } else if (!state.smsPermission) {
                    (makeDefaultView.title as HVTextView).text = getString(R.string.main_sms_permission_title)
                    (makeDefaultView.message as HVTextView).text = getString(R.string.main_sms_permission_message)
                    (makeDefaultView.actionButton as HVTextView).text = getString(R.string.main_permission_action)
                } else if (isNotifyEnable) {
                    if (!isWorkOn) {
                        (makeDefaultView.title as HVTextView).text = getString(R.string.main_permissions_title)
                        (makeDefaultView.message as HVTextView).text = getString(R.string.main_contacts_permission_message)
                        (makeDefaultView.actionButton as HVTextView).text = getString(R.string.main_permissions_action)
                    } else if (!isDismissed) {
                        (makeDefaultView.title as HVTextView).text = getString(R.string.main_permissions_title)
                        (makeDefaultView.message as HVTextView).text = getString(R.string.main_phone_permission_message)
                        (makeDefaultView.actionButton as HVTextView).text = getString(R.string.main_permissions_action)
                    }
                } else {
                    (makeDefaultView.title as HVTextView).text = getString(R.string.main_default_sms_title)
                    (makeDefaultView.message as HVTextView).text = getString(R.string.main_default_sms_message)
                    (makeDefaultView.actionButton as HVTextView).text = getString(R.string.main_default_sms_action)
                }
            }
        }
    }

    /**
     * Builds the rating dialog by hand and stores it in u.dialog, which lets onValueChanged see
     * whether it is showing. Each required id is looked up, and a missing one throws a
     * NullPointerException that names the resource, so a changed layout fails as soon as the
     * dialog is built.
     */
    private fun showRatingDialog(u: RateDialog) {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_rate, null)
        val bt1 = ViewFinder.findChildViewById(R.id.btn_later, view) as HVTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_later))
        val bt2 = ViewFinder.findChildViewById(R.id.btn_rate, view) as HVTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_rate))
        val icon = ViewFinder.findChildViewById(R.id.img_rate, view) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.img_rate))
        val ratingBar = ViewFinder.findChildViewById(R.id.rating_bar, view) as RatingBar?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rating_bar))
        val sub = ViewFinder.findChildViewById(R.id.tv_sub, view) as HVTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_sub))
        val title = ViewFinder.findChildViewById(R.id.tv_title, view) as HVTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_title))
        val binding = u1_2(view as LinearLayout, bt1, bt2, icon, ratingBar, sub, title)
        // The dialog wraps the LinearLayout root that was passed first to the binding.
        u.dialog = DialogBuilder(this).setView(binding.a as LinearLayout).create()
        val okButton: HVTextView
        val okColor: Int
        if (Preferences.backgroundType(colors.prefs, 0L).get() == "BITMAP") {
            okButton = binding.c as HVTextView
            okColor = u.colors.getTextColor(null)
        } else {
            okButton = binding.c as HVTextView
            okColor = u.colors.getTextColor(null)
        }
        o1_2.i0(okColor, okButton)
        o1_2.m0(binding.e as RatingBar, u.colors.getTextColor(null))

        (binding.c as HVTextView).setOnClickListener(MultiClickListener(binding, this, u, 0))
        (binding.b as HVTextView).setOnClickListener(androidx.media3.ui.l_2(9, u))
        (binding.e as RatingBar).onRatingBarChangeListener = RatingChangeListener(binding, u, this)
        (u.dialog as Dialog?)?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        (u.dialog as Dialog?)?.window?.attributes?.gravity = Gravity.BOTTOM
        (u.dialog as Dialog?)?.window?.attributes?.windowAnimations = R.style.RateDialogAnimation
        (u.dialog as Dialog?)?.show()
    }

    /**
     * The order below matters: build the binding, set the content view and toolbar, create and
     * bind the presenter, attach the streams, and only then push the launching intent, set up
     * routers and tabs, and start the consent request.
     */
    override fun onCreate(bundle: Bundle?) {
        com.google.android.exoplayer2.ui.j_2.e0(this)
        super.onCreate(bundle)
        // Inflated without a parent (attachToRoot false) because setContentView attaches the root
        // afterwards.
        val view = layoutInflater.inflate(R.layout.main_activity, null, false)
        // Each view is looked up explicitly; a missing id throws a NullPointerException that names
        // the resource.
        val appBarLayout = ViewFinder.findChildViewById(R.id.app_bar, view) as AppBarLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.app_bar))
        val findNextFile = ViewFinder.findChildViewById(R.id.compose, view) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.compose))
        // The banner's children are looked up inside this container and not the whole tree, so
        // their ids only need to be unique within the banner.
        val content_require_contacts = (ViewFinder.findChildViewById<View>(R.id.container_make_default_view, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.container_make_default_view))) as ConstraintLayout
        val icon = ViewFinder.findChildViewById(R.id.icon, content_require_contacts) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + content_require_contacts.resources.getResourceName(R.id.icon))
        val icon_crown = ViewFinder.findChildViewById(R.id.navigation_bar_banner, content_require_contacts) as NavigationBarView?
            ?: throw NullPointerException("Missing required view with ID: " + content_require_contacts.resources.getResourceName(R.id.navigation_bar_banner))
        val tvbtn = ViewFinder.findChildViewById(R.id.space_banner, content_require_contacts) as Space?
            ?: throw NullPointerException("Missing required view with ID: " + content_require_contacts.resources.getResourceName(R.id.space_banner))
        val viewTop = ViewFinder.findChildViewById(R.id.status_bar, content_require_contacts) as StatusBarView?
            ?: throw NullPointerException("Missing required view with ID: " + content_require_contacts.resources.getResourceName(R.id.status_bar))
        val tvDecriptionConent = ViewFinder.findChildViewById(R.id.tv_description, content_require_contacts) as HVTextView?
            ?: throw NullPointerException("Missing required view with ID: " + content_require_contacts.resources.getResourceName(R.id.tv_description))
        val tvTitleContent = ViewFinder.findChildViewById(R.id.tv_title_content, content_require_contacts) as HVTextView?
            ?: throw NullPointerException("Missing required view with ID: " + content_require_contacts.resources.getResourceName(R.id.tv_title_content))
        val tvbtnFalse = ViewFinder.findChildViewById(R.id.tv_later, content_require_contacts) as HVTextView?
            ?: throw NullPointerException("Missing required view with ID: " + content_require_contacts.resources.getResourceName(R.id.tv_later))
        val tvbtnTrue = ViewFinder.findChildViewById(R.id.txt_change_default, content_require_contacts) as HVTextView?
            ?: throw NullPointerException("Missing required view with ID: " + content_require_contacts.resources.getResourceName(R.id.txt_change_default))
        // The container is passed twice: as the binding's root and as its container field.
        val makeDefaultBinding = MakeDefaultViewBinding(
            content_require_contacts,
            content_require_contacts,
            icon,
            icon_crown,
            tvbtn,
            viewTop,
            tvDecriptionConent,
            tvTitleContent,
            tvbtnFalse,
            tvbtnTrue
        )
        val fragmentMain = ViewFinder.findChildViewById(R.id.container_setting, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.container_setting))
        val dialogContainer = ViewFinder.findChildViewById(R.id.container_store_theme, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.container_store_theme))
        val main_title = ViewFinder.findChildViewById(R.id.empty_view, view) as HVTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.empty_view))
        val main_pager = ViewFinder.findChildViewById(R.id.layout_page, view) as CoordinatorLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.layout_page))
        val nav_compose = ViewFinder.findChildViewById(R.id.nav_icon, view) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.nav_icon))
        val nav_drawer = ViewFinder.findChildViewById(R.id.img_theme, view) as ThemeSMSImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.img_theme))
        val nav_search_bg = ViewFinder.findChildViewById(R.id.img_vip, view) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.img_vip))
        val newConversationContainer = ViewFinder.findChildViewById(R.id.layout_conversation, view) as Group?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.layout_conversation))
        val newConversationItem = ViewFinder.findChildViewById(R.id.linear_show_search, view) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.linear_show_search))
        val clTesterWrapper = ViewFinder.findChildViewById(R.id.linear_toolbar_conversation, view) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.linear_toolbar_conversation))
        val nativeAdsView = ViewFinder.findChildViewById(R.id.native_view_ad, view) as NativeAdsView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.native_view_ad))
        val navigation_view = ViewFinder.findChildViewById(R.id.bottom_navigation, view) as BottomNavigationView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bottom_navigation))
        val nav_view = ViewFinder.findChildViewById(R.id.navigation_bar, view) as NavigationBarView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.navigation_bar))
        val recycler_view = ViewFinder.findChildViewById(R.id.recycler_contacts, view) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recycler_contacts))
        val recyclerViewContacts = ViewFinder.findChildViewById(R.id.recycler_view, view) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recycler_view))
        val rootContacts = ViewFinder.findChildViewById(R.id.root_contacts, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.root_contacts))
        val vsLoading = ViewFinder.findChildViewById(R.id.stub_loading, view) as ViewStub?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.stub_loading))
        val toolbar = ViewFinder.findChildViewById(R.id.toolbar, view) as Toolbar?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar))
        val toolbar_search_input = ViewFinder.findChildViewById(R.id.toolbar_search, view) as HVEditText?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar_search))
        val toolbar_title = ViewFinder.findChildViewById(R.id.toolbar_title, view) as HVTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar_title))
        val tv_appname = ViewFinder.findChildViewById(R.id.tv_app_name, view) as HVTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_app_name))
        val tvHeader = ViewFinder.findChildViewById(R.id.tv_title, view) as HVTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_title))
        val vSpace = ViewFinder.findChildViewById<View>(R.id.v_space, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.v_space))
        val wrapper = ViewFinder.findChildViewById(R.id.wrapper, view) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.wrapper))
        // The binding has to exist before setContentView and before any method that reads
        // mBinding.
        this.mBinding = MainActivityBinding(
            view as ConstraintLayout,
            appBarLayout,
            findNextFile,
            makeDefaultBinding,
            fragmentMain,
            dialogContainer,
            main_title,
            nav_compose,
            nav_search_bg,
            newConversationContainer,
            newConversationItem,
            clTesterWrapper,
            nativeAdsView,
            navigation_view,
            recycler_view,
            recyclerViewContacts,
            rootContacts,
            vsLoading,
            toolbar,
            toolbar_search_input,
            toolbar_title,
            tv_appname,
            tvHeader,
            vSpace
        )
        // The inflate listener is set before inflate() on the next lines; a listener set after
        // inflation would not fire.
        vsLoading.setOnInflateListener(StubInflateListener(this, 0))
        setContentView(mBinding.root)
        // With the toolbar as action bar, menu inflation and item clicks go through
        // onCreateOptionsMenu and onOptionsItemSelected.
        setSupportActionBar(mBinding.toolbar)
        mBinding.stubLoading.inflate()

        val tintedIcon = mBinding.navIcon
        val typedValue = TypedValue()
        // resolveAttribute with resolveRefs true yields the resource behind textColorSecondary; if
        // the attribute does not resolve, 0 is used.
        val colorRes = if (theme.resolveAttribute(android.R.attr.textColorSecondary, typedValue, true)) typedValue.resourceId else 0
        var tintList = p_2.S(true, ColorStateListLoader(this, colorRes, 1)) as ColorStateList?
        if (tintList == null) {
            tintList = ColorStateList.valueOf(Color.BLACK)
        }
        tintedIcon.imageTintList = tintList

        // Reading the lazy creates the presenter here, and bindIntents runs before any stream
        // below feeds it.
        val presenter = presenterLazy.value as MainPresenter
        presenter.bindIntents(this)
        // Each resume (true) is paired with the latest permission update, mapped on the io thread,
        // deduplicated and shared, so both subscribers below use one upstream. A resume before the
        // permission source has emitted is dropped by withLatestFrom.
        val permissionsChanged = visibilitySubject
            .filter(FilterAdapter(24, ActionLambdas.identity))
            .withLatestFrom(presenter.permissionSource.updates, PairFunction(PresenterBiFunction(presenter, 2), 18))
            .observeOn(Schedulers.io())
            .map(MapAdapter(23, PresenterFunction(presenter, 14)))
            .distinctUntilChanged()
            .share()
        // Every distinct permission change is forwarded to the presenter.
        permissionsChanged
            .doOnNext(ConsumerWrapper(7, PresenterFunction(presenter, 8)))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()
        // Skips the first result and fires once, on the first later result where all permissions
        // are granted, so it reacts only to a grant made after the screen first checked.
        permissionsChanged.skip(1L)
            .filter(FilterFunction(9, ActionLambdas.allPermissionsGranted))
            .take(1L)
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(ConsumerWrapper(12, PresenterFunction(presenter, 9)))
        // Subscribed before onCreate pushes the launching intent; a PublishSubject does not
        // replay, so that order is what keeps the intent from being lost.
        intentSubject
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(ConsumerWrapper(13, PresenterFunction(presenter, 10)))

        // Search text is debounced by 200 ms, so typing "abc" in quick succession yields one item.
        // It is then paired with the state, filtered by length, mapped, deduplicated and passed to
        // the presenter on the main thread; the repository lookup runs on io and its result goes
        // back to the presenter.
        val state = presenter.state
        (queryLazy.value as Observable<Any>)
            .debounce(200L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .withLatestFrom(state, CombineFunction(PresenterBiFunction(presenter, 1), 1))
            .filter(FilterFunction(11, ActionLambdas.queryLongEnough))
            .map(MapAdapter(29, ActionLambdas.querySearchable))
            .distinctUntilChanged()
            .doOnNext(ConsumerWrapper(1, PresenterFunction(presenter, 13)))
            .observeOn(Schedulers.io())
            .map(MapAdapter(21, BoundFunction(presenter.conversationRepo)))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(ConsumerWrapper(2, PresenterFunction(presenter, 2)))
        // Pauses (false) go through switchMap, so each new pause replaces the inner stream started
        // by the previous one.
        visibilitySubject
            .filter(FilterAdapter(25, ActionLambdas.negateBoolean))
            .switchMap(MapAdapter(22, PresenterActivityFunction(presenter, this, 0)) as io.reactivex.functions.Function<Boolean, io.reactivex.ObservableSource<Any>>)
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()
        (composeClicksLazy.value as Observable<Any>)
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(ConsumerWrapper(3, PresenterFunction(presenter, 3)))
        // Search open, option clicks and conversation clicks are each paired with the latest
        // state; clicks sent before the first state are dropped.
        searchOpenSubject
            .withLatestFrom(state, PairFunction(PairAction(this, presenter, 0), 15))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()
        (optionClicksLazy.value as Observable<Any>)
            .withLatestFrom(state, PairFunction(PairAction(this, presenter, 1), 16))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()
        (conversationClicksLazy.value as Observable<Any>)
            .withLatestFrom(state, PairFunction(PairAction(presenter, this, 2), 17))
            .distinctUntilChanged()
            .doOnNext(ConsumerWrapper(4, PresenterFunction(presenter, 7)))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()

        // Toolbar menu actions applied to the current selection
        menuItemSubject
            .filter(FilterAdapter(26, ActionLambdas.isMenuItemSeven))
            .withLatestFrom(getSelectionSubject(), PairFunction(PairAction(presenter, this, 3), 19))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()
        menuItemSubject
            .filter(FilterAdapter(27, ActionLambdas.isMenuItemEight))
            .withLatestFrom(getSelectionSubject(), PairFunction(PairAction(presenter, this, 4), 20))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()
        // This stream also passes a presenter check before the selection is paired in.
        menuItemSubject
            .filter(FilterAdapter(28, ActionLambdas.isMenuItemNine))
            .filter(FilterAdapter(29, PresenterActivityFunction(presenter, this, 1)))
            .withLatestFrom(getSelectionSubject(), PairFunction(ActivityBiFunction(this, 0), 21))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()
        // Goes on only when exactly one conversation is selected: it takes that id, loads the
        // conversation (a missing one is dropped by mapNotNull), reads its recipients, and opens
        // the navigator only for a single recipient address. With 2 selected, the chain stops at
        // the single-item filter.
        val firstSelected = menuItemSubject
            .filter(FilterFunction(0, ActionLambdas.isMenuItemTen))
            .withLatestFrom(getSelectionSubject(), PairFunction(Combiners.withSelection, 22))
            .doOnNext(ConsumerWrapper(5, ActivityFunction(this, 1)))
            .filter(FilterFunction(1, ActionLambdas.listHasSingleItem))
            .map(MapAdapter(24, ActionLambdas.firstConversationId))
        val recipients = firstSelected.mapNotNull(ReceiverDelegate(0, presenter.conversationRepo))
            .map(MapAdapter(25, OneArgFunction { (it as model.Conversation).recipients }))
        recipients.mapNotNull(ActionLambdas.singleRecipientAddress)
            .doOnNext(ConsumerWrapper(6, ReceiverDelegate(1, presenter.navigator)))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()
        menuItemSubject
            .filter(FilterFunction(2, ActionLambdas.isMenuItemSixteen))
            .withLatestFrom(getSelectionSubject(), PairFunction(PairAction(presenter, this, 5), 23))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()
        menuItemSubject
            .filter(FilterFunction(3, ActionLambdas.isMenuItemSeventeen))
            .withLatestFrom(getSelectionSubject(), PairFunction(PairAction(presenter, this, 6), 24))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()
        // The two streams that follow each need a presenter check as well as the item id before
        // the selection is paired in.
        menuItemSubject
            .filter(FilterFunction(4, ActionLambdas.isMenuItemEighteen))
            .filter(FilterFunction(5, PresenterActivityFunction(presenter, this, 2)))
            .withLatestFrom(getSelectionSubject(), PairFunction(PairAction(presenter, this, 7), 25))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()
        menuItemSubject
            .filter(FilterFunction(6, ActionLambdas.isMenuItemNineteen))
            .filter(FilterFunction(7, PresenterActivityFunction(presenter, this, 3)))
            .withLatestFrom(getSelectionSubject(), PairFunction(PairAction(presenter, this, 8), 26))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()
        menuItemSubject
            .filter(FilterFunction(8, ActionLambdas.isMenuItemTwenty))
            .withLatestFrom(getSelectionSubject(), PairFunction(ActivityBiFunction(this, 1), 27))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()

        (rateDialog.subject as Observable<Any>)
            .map(MapAdapter(26, PresenterActivityFunction(presenter, this, 4)))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()
        // Each selection change is paired with the latest state for the presenter.
        getSelectionSubject()
            .withLatestFrom(state, PairFunction(PresenterBiFunction(presenter, 0), 28))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()
        // Actions and sync state items go to presenter callbacks that also receive this activity.
        actionSubject
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(ConsumerWrapper(8, PresenterActivityFunction(presenter, this, 5)))
        (syncStateSubjectLazy.value as Subject<Any>)
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(ConsumerWrapper(9, PresenterActivityFunction(presenter, this, 6)))
        // The latest sync state is paired with each item selection.
        itemSelectSubject
            .withLatestFrom(syncStateSubjectLazy.value as Subject<Any>, PairFunction(Combiners.withSyncState, 29))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(ConsumerWrapper(10, PresenterFunction(presenter, 12)))
        (favouritesLazy.value as Observable<Any>)
            .withLatestFrom(state, CombineFunction(PairAction(presenter, this, 9), 0))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()
        (policyDialog.tertiary as Subject<Any>)
            .map(PresenterMapper(0, presenter))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()
        // One ObjectRef is created per onCreate and shared by every item of the position stream,
        // so CountingFunction can carry a value from one item to the next.
        val counterRef = kotlin.jvm.internal.Ref.ObjectRef<String?>()
        (positionEventsLazy.value as Subject<Any>)
            .map(MapAdapter(27, ActionLambdas.composeItemPair))
            .observeOn(Schedulers.io())
            .map(MapAdapter(28, CountingFunction(7, counterRef)))
            .filter(FilterFunction(10, ActionLambdas.mapResultNotEmpty))
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(ConsumerWrapper(11, ActivityFunction(this, 2)))

        val applicationContext = applicationContext
        // Falls back to the activity itself if the application context is null.
        val context: Context = applicationContext ?: this
        this.reviewClient = ReviewClient(ReviewService(context))

        this.mBinding.recyclerContacts.adapter = contactsFavouriteAdapter
        // Pushed after the intent subscription exists, which puts the launching intent through the
        // same path as onNewIntent.
        this.intentSubject.onNext(intent)

        // The safe cast yields null once the view is no longer a ViewStub, and in that case no
        // listener is set.
        val asViewStub = (syncingViewLazy.value as View) as? ViewStub
        asViewStub?.setOnInflateListener(StubInflateListener(this, 1))

        this.routerStore = com.google.android.exoplayer2.ui.j_2.g(this, mBinding.containerStoreTheme, bundle)
        // The root is set only when the router has none, so an existing root (for example one
        // restored with the bundle) is kept rather than stacked again.
        if (!routerStore.hasRootController()) {
            val transaction = Dispatcher.wrapRequest(StoreController())
            // A transaction that is already attached cannot be changed, which is why the check
            // comes before the tag is set.
            if (transaction.attached) {
                throw RuntimeException(p_2.O("s can not be modified after being added to a Router.",
                    ToolbarRequest::class.java.simpleName))
            }
            transaction.tag = "tag_store_messenger"
            routerStore.setRoot(transaction)
        }

        // Replaces the store router reference with the settings router; from here on, back
        // handling goes to the settings container.
        this.routerStore = com.google.android.exoplayer2.ui.j_2.g(this, mBinding.containerSetting, bundle)
        if (!routerStore.hasRootController()) {
            routerStore.setRoot(Dispatcher.wrapRequest(SettingsController()))
        }

        mBinding.toolbar.setNavigationOnClickListener(ToolbarClickListener(this, 0))
        mBinding.imgVip.setOnClickListener(ToolbarClickListener(this, 1))

        // Gives the swipe callback the conversations adapter to act on.
        itemTouchCallback.touchHelper = conversationsAdapter

        // The initial tab goes into bottomBarClicks before its subscription below exists, so the
        // three bottom bar actions do not see this first 0.
        showTab(0)
        mBinding.bottomNavigation.setOnItemListenerBottomBarView(this)
        // The inbox's views take the theme, and again each time a theme is applied.
        for (branch in 0..2) {
            eventObservable
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(ThemeUpdater(this, branch))
        }
        // The bottom navigation is re-themed on each theme event.
        eventObservable
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(mBinding.bottomNavigation::setTheme)
        // The rows' text views take the text size and the font as they are made: a new size or
        // font made in the settings remakes the inbox.
        val textStyle = listOf(colors.prefs.textSize, colors.prefs.fontFamily, Preferences.fontEnabled(colors.prefs, 0L, 3), Preferences.font(colors.prefs, 0L))
        // skip(1) drops each preference stream's first item, so only later changes reach the
        // loader.
        Observable.merge(textStyle.map { it.observable.skip(1) })
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { ThreadMessagesLoader(this, 0).invoke(it) }
        // The three bottom bar actions run in this order for every tab click made after the
        // subscription.
        bottomBarClicks
            .doOnNext(ConsumerAdapter(28, BottomBarAction(this, 0)))
            .doOnNext(ConsumerAdapter(29, BottomBarAction(this, 1)))
            .doOnNext(ConsumerWrapper(0, BottomBarAction(this, 2)))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()

        // Ads consent request
        consentManager = (ConsentComponents.get(this).infoProvider as InfoProvider).get() as ConsentInfo
        // Hashed device ids counted as test devices.
        val testDevices = ArrayList<String>()
        val applicationContext1 = getApplicationContext()
        testDevices.add("1248D4FA360F0D712BE657F337AB4A78")
        // The device is a test device when the preceding check passes or its hashed id is in the
        // list.
        val isTestDevice = zw.Z() || testDevices.contains(DeviceIds.hashedId(applicationContext1))
        val debugSettings = DebugSettings(0, 0)
        debugSettings.testDevice = isTestDevice
        debugSettings.geography = 1
        val requestParams = ConsentRequestParams()
        // The request is sent with no app id and with the debug settings above.
        requestParams.underAgeOfConsent = false
        requestParams.appId = null
        requestParams.debugSettings = debugSettings
        val info = consentManager
        if (info != null) {
            val callback = ActivityCallback(this)
            val failureListener = FailureListener(28)
            // requestInProgress is set under the info's lock before the task is queued on the
            // requester's executor, so readers holding the same lock see it.
            synchronized(info.lock) {
                info.requestInProgress = true
            }
            val requester = info.requester
            requester.executor.execute(ConsentRequestTask(requester, this, requestParams, callback, failureListener))
        }
        // Read right after the task has been handed to the executor, so it need not reflect this
        // request's outcome; the flag only moves to true here.
        val infoAfterRequest = consentManager
        if (infoAfterRequest != null && infoAfterRequest.canRequestAds()) {
            adsInitialized.getAndSet(true)
        }
    }

    /**
     * The menu is pushed into a BehaviorSubject, so a subscriber that arrives later still receives
     * it. The overflow icon is tinted with textSecondary, and any exception while tinting is
     * printed and ignored.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        menuReady.onNext(menu)
        try {
            val overflow = mBinding.toolbar.overflowIcon
            if (overflow != null) {
                overflow.setColorFilter(PorterDuffColorFilter(getColor(R.color.textSecondary), PorterDuff.Mode.SRC_IN))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy; only this container's disposables are released, since the
        // AutoDispose streams end with the lifecycle.
        disposables.dispose()
    }

    fun onSettingsChanged() {
        throw NullPointerException()
    }

    /**
     * With the conversation toolbar showing, the router kept in routerStore gets the first chance
     * at back, and the activity falls back to default handling if the router does not consume it.
     * Otherwise BACK goes to the presenter through backPressSubject.
     */
    override fun onBackPressed() {
        if (mBinding.linearToolbarConversation.visibility == View.VISIBLE) {
            if (!routerStore.handleBack()) {
                super.onBackPressed()
            }
        } else {
            backPressSubject.onNext(NavigationEvent.BACK)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent is ignored.
        intent?.let { this.intentSubject.onNext(it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val integer = item.itemId
        // Every item id is published and true is returned, so each item counts as handled even if
        // no stream filters for its id.
        this.menuItemSubject.onNext(integer)
        return true
    }

    override fun onPause() {
        super.onPause()
        // false reaches the switchMap stream in onCreate.
        visibilitySubject.onNext(false)
    }

    override fun onResume() {
        super.onResume()
        // true triggers the permission re-check in onCreate.
        visibilitySubject.onNext(true)
    }
}
