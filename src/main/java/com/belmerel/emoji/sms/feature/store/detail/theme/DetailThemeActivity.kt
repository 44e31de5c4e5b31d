/*
 * Shows one theme's details, loads two preview thumbnails and wires user actions to a presenter,
 * then redraws the screen whenever the presenter pushes a new state. onCreate binds every required
 * child view into mBinding, and all later code reads views only through it. It then sets up the
 * toolbar, binds the presenter and subscribes several Rx streams that are disposed automatically
 * with the activity's lifecycle. onValueChanged picks which action area is visible from the
 * installed theme, the downloadActive flag, the premium flag and the subscription, and animates
 * the progress bar while a sync reports progress.
 */
package com.belmerel.emoji.sms.feature.store.detail.theme

import app.store.detail.ThemeActionFunction
import app.theme.ThemeActivityProvider
import app.theme.DetailThemeAdsCallback
import app.theme.DetailThemeState
import app.theme.DetailThemeView
import app.theme.ThemeEventHandler
import app.theme.ThemeActionHandler
import app.theme.DetailThemeViewModel
import app.theme.MainThreadCondition
import domain.SyncIdleState as SyncIdle
import domain.SyncProgress
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.main.BiFunctionAdapter
import app.chat.TabPagerAdapter
import app.store.StorePageChangeListener
import app.util3.WidgetRequestManager as AppGlideRequests
import app.ads.InterstitialAdHolder
import ads.AdManager
import bindings.ThemeDetailBinding
import views.ViewFinder
import app.functions.FunctionAdapter
import app.intents.DispatchConsumer as ConsumerAdapter
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.internal.measurement.o1_2
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.common.base.HVThemedActivity
import com.belmerel.emoji.sms.common.widget.HVTextView
import com.belmerel.emoji.sms.common.widget.NavigationBarView
import com.belmerel.emoji.sms.common.widget.PreviewImageView
import com.belmerel.emoji.sms.common.widget.ThemeSMSImageView
import com.rd.PageIndicatorView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * This activity is used to display and download a theme.
 */
class DetailThemeActivity : HVThemedActivity(), DetailThemeView {

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Each lazy value comes from a ThemeActivityProvider built with this activity and a selector
     * from 0 to 3. Nothing is created until first access, and each use site casts the result:
     * selectors 1 and 0 as Observables, 3 as the presenter and 2 as an ObjectAnimator.
     */
    val themeObservableLazy = lazy(ThemeActivityProvider(this, 1))
    val selectionObservableLazy = lazy(ThemeActivityProvider(this, 0))
    /**
     * A PublishSubject only delivers to current subscribers, so anything pushed before the
     * subscription in onCreate is lost; getPageSubject exposes this same instance.
     */
    @JvmField val pageSubject: PublishSubject<Any> = PublishSubject.create<Any>()
    override fun getPageSubject(): PublishSubject<Any> = pageSubject
    val presenterLazy = lazy(ThemeActivityProvider(this, 3))
    val progressAnimatorLazy = lazy(ThemeActivityProvider(this, 2))
    lateinit var mBinding: ThemeDetailBinding
    lateinit var pagerAdapter: TabPagerAdapter
    /**
     * Holds whatever loadRewardedAd returns; dialogShown makes sure it is requested at most once
     * for each activity instance.
     */
    var dialog: InterstitialAdHolder? = null
    @JvmField
    var dialogShown = false
    /**
     * When true and no theme entity exists, onValueChanged shows the download area but leaves the
     * status text unchanged.
     */
    @JvmField
    var downloadActive = false
    lateinit var viewModel: ViewModelProvider.Factory

    /**
     * Casts on every access; the first access creates the presenter through presenterLazy.
     */
    val presenter: DetailThemeViewModel
        get() = presenterLazy.value as DetailThemeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        com.google.android.exoplayer2.ui.j_2.e0(this)
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_detail_theme, null, false)
        // Each required child is looked up in turn; id holds the one that was missing
        var id = R.id.group_premium
        // The labeled run returns null at the first lookup that fails. Because id is updated
        // before each lookup, the thrown message names that view, for example "…:id/toolbar" if
        // the toolbar is absent. Some lookups are only checked for presence and are not passed to
        // the binding.
        val binding = run bind@{
            val groupPremium = ViewFinder.findChildViewById<Group>(id, view) ?: return@bind null
            id = R.id.image_preview_1
            val previewImage1 = ViewFinder.findChildViewById<PreviewImageView>(id, view) ?: return@bind null
            id = R.id.image_preview_2
            val previewImage2 = ViewFinder.findChildViewById<PreviewImageView>(id, view) ?: return@bind null
            id = R.id.img_theme
            ViewFinder.findChildViewById<ThemeSMSImageView>(id, view) ?: return@bind null
            id = R.id.linear_background_download
            val linearBackgroundDownload = ViewFinder.findChildViewById<RelativeLayout>(id, view) ?: return@bind null
            id = R.id.linear_content
            val linearLayout = ViewFinder.findChildViewById<LinearLayout>(id, view) ?: return@bind null
            id = R.id.linear_detail
            val constraintLayout = ViewFinder.findChildViewById<ConstraintLayout>(id, view) ?: return@bind null
            id = R.id.navigation_bar
            ViewFinder.findChildViewById<NavigationBarView>(id, view) ?: return@bind null
            id = R.id.page_indicator
            val pageIndicator = ViewFinder.findChildViewById<PageIndicatorView>(id, view) ?: return@bind null
            id = R.id.bubble_pager
            val themeViewPager = ViewFinder.findChildViewById<ViewPager>(id, view) ?: return@bind null
            id = R.id.progress_lottie
            val lottieView = ViewFinder.findChildViewById<LottieAnimationView>(id, view) ?: return@bind null
            id = R.id.shimmer_purchase
            ViewFinder.findChildViewById<ShimmerFrameLayout>(id, view) ?: return@bind null
            id = R.id.shimmer_watch_ads
            val shimmerLayout = ViewFinder.findChildViewById<ShimmerFrameLayout>(id, view) ?: return@bind null
            id = R.id.small_ad_frame
            val frameLayout = ViewFinder.findChildViewById<FrameLayout>(id, view) ?: return@bind null
            id = R.id.status_download
            val statusText = ViewFinder.findChildViewById<HVTextView>(id, view) ?: return@bind null
            id = R.id.status_progress
            val progressBar = ViewFinder.findChildViewById<ProgressBar>(id, view) ?: return@bind null
            id = R.id.toolbar
            val toolbar = ViewFinder.findChildViewById<Toolbar>(id, view) ?: return@bind null
            id = R.id.toolbar_title
            val titleText = ViewFinder.findChildViewById<HVTextView>(id, view) ?: return@bind null
            id = R.id.tv_premium
            ViewFinder.findChildViewById<HVTextView>(id, view) ?: return@bind null
            id = R.id.tv_watch_ads
            val textView = ViewFinder.findChildViewById<HVTextView>(id, view) ?: return@bind null
            id = R.id.view_bottom
            val extraView = ViewFinder.findChildViewById<View>(id, view) ?: return@bind null
            id = R.id.view_purchase
            val linearPurchase = ViewFinder.findChildViewById<RelativeLayout>(id, view) ?: return@bind null
            id = R.id.view_watch_ads
            val linearWatchAds = ViewFinder.findChildViewById<RelativeLayout>(id, view) ?: return@bind null
            // The inflated root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            ThemeDetailBinding(view as ConstraintLayout, groupPremium, previewImage1, previewImage2,
                linearBackgroundDownload, linearLayout, constraintLayout, pageIndicator, themeViewPager,
                lottieView, shimmerLayout, frameLayout, statusText, progressBar,
                toolbar, titleText, textView, extraView, linearPurchase, linearWatchAds)
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        mBinding = binding
        setContentView(view)

        // The toolbar becomes the support action bar before setupToolbar runs.
        setSupportActionBar(mBinding.toolbar)
        setupToolbar()

        // AutoDispose ties each subscription made here in onCreate to the lifecycle, so it is
        // disposed at the matching onDestroy.
        eventObservable.doOnNext(ConsumerAdapter(8, ThemeActionFunction(1, this)))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe()
        // The presenter is bound before the streams below combine with its stateSubject. Theme
        // events from themeObservableLazy are mapped through ThemeEventHandler, and that work
        // happens only as a side effect of the map, since subscribe ignores the result.
        presenter.bindView(this)
        (themeObservableLazy.value as Observable<*>).map(FunctionAdapter(6, ThemeEventHandler(presenter, 2)))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe()

        (selectionObservableLazy.value as Observable<*>).withLatestFrom(presenter.stateSubject, BiFunctionAdapter(
            ThemeActionHandler(presenter, this, 0), 20))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe()

        // withLatestFrom drops any selection or page event that arrives before stateSubject has
        // emitted once. After that, each event is paired with the most recent state and passed to
        // ThemeActionHandler, using mode 0 for selections and mode 1 for page changes.
        pageSubject.withLatestFrom(presenter.stateSubject, BiFunctionAdapter(
            ThemeActionHandler(presenter, this, 1), 21))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe()

        mBinding.linearBackgroundDownload.setOnClickListener(
            androidx.media3.ui.l_2(16, this))


        mBinding.titleText.setText(presenter.themeModel.getName())

        // pagerAdapter is lateinit, so it must already be assigned here or access
        // throws UninitializedPropertyAccessException.
        mBinding.themeViewPager.setAdapter(pagerAdapter)
        // The indicator count is fixed at two, matching the two preview images loaded below.
        mBinding.pageIndicator.setCount(2)
        mBinding.themeViewPager.addOnPageChangeListener(StorePageChangeListener(this, 1))

        // setPageMargin takes pixels, so -24 makes neighbouring pages overlap by 24 px. The
        // offscreen limit of 2 keeps up to two pages on each side alive.
        mBinding.themeViewPager.setPageMargin(-24)
        mBinding.themeViewPager.setOffscreenPageLimit(2)
        // Both Glide loads below split getUrlThumbPhoto on ";". For "a.png;b.png", preview 1 gets
        // "a.png" and preview 2 gets "b.png". Any other piece count, such as "a.png" or "a;b;c",
        // loads the whole string into both previews.
        mBinding.themeViewPager.setPageTransformer(false, MainThreadCondition())

        (com.bumptech.glide.Glide.with(this) as AppGlideRequests).
                load(presenter.themeModel.getUrlThumbPhoto().let { urls ->
                    urls.split(";").let { if (it.size == 2) it[0] else urls }
                }).into(mBinding.previewImage1)

        (com.bumptech.glide.Glide.with(this) as AppGlideRequests).
                load(presenter.themeModel.getUrlThumbPhoto().let { urls ->
                    urls.split(";").let { if (it.size == 2) it[1] else urls }
                }).into(mBinding.previewImage2)

    }

    /**
     * newState must be a DetailThemeState, or the cast throws. Branch priority runs: installed
     * theme, then active download, then locked premium, then the plain download offer.
     */
    override fun onValueChanged(newState: Any) {
        val state = newState as DetailThemeState
        val upgradedSubs = state.upgradedSubs
        // With an installed entity, the premium group and ad prompts are skipped even for premium
        // themes, and the status reads installed.
        if (state.themeEntity != null) {
            o1_2.n0(mBinding.groupPremium, false)
            o1_2.n0(mBinding.linearBackgroundDownload, true)
            mBinding.statusText.setText(getString(R.string.store_status_installed))
        } else if (downloadActive) {
            o1_2.n0(mBinding.groupPremium, false)
            o1_2.n0(mBinding.linearBackgroundDownload, true)
        } else if (!upgradedSubs && presenter.themeModel.getPremiumFlag() == 1) {
            // Only a premium flag of exactly 1 without upgradedSubs locks the theme; flags such as
            // 0 or 2 fall through to the download branch.
            o1_2.n0(mBinding.groupPremium, true)
            o1_2.n0(mBinding.linearBackgroundDownload, false)
            if (!dialogShown) {
                // The flag is set before the ad request, so repeated state emissions never start a
                // second rewarded ad load.
                dialogShown = true
                dialog = AdManager.getInstance()
                    .loadRewardedAd(
                    this, getString(R.string.rewarded_detail_theme), "DetailThemeActivity", DetailThemeAdsCallback(this, 0))
            }
        } else {
            // This is the fallback for free themes or subscribed users: the download area is shown
            // with the download status text.
            o1_2.n0(mBinding.groupPremium, false)
            o1_2.n0(mBinding.linearBackgroundDownload, true)
            mBinding.statusText.setText(getString(R.string.store_status_download))
        }
        if (!upgradedSubs) {
            presenter.themeModel
        }
        val syncing = state.syncing
        // Only SyncProgress updates the bar; SyncIdle or any other syncing value leaves the text
        // and bar as they are. This block runs after the branches above, so it overrides their
        // status text while a download progresses.
        if (syncing !is SyncIdle && syncing is SyncProgress) {
            mBinding.statusText.setText(getString(R.string.store_status_downloading))
            mBinding.progressBar.setMax(syncing.max)
            (progressAnimatorLazy.value as ObjectAnimator).apply {
                // A progress of 0 keeps the animator's previous int values but still restarts it.
                // Otherwise it animates from the bar's current value, for example from 30 to 55
                // against the new max.
                if (syncing.progress != 0) {
                    setIntValues(mBinding.progressBar.getProgress(), syncing.progress)
                }
                start()
            }
        }
    }
}
