/*
 * Shows the detail screen for one sticker pack and renders the pack as already downloaded,
 * downloading, locked behind premium, or free. onCreate inflates the layout, checks that each
 * required child view exists and packs them into mBinding. It then connects click streams to
 * detailViewModel: a tap on card f goes through actionSubject, is paired with the latest
 * DetailStickerState, may start a download and re-renders. onValueChanged picks one of four
 * branches from that state, loads ads at most once each per activity instance and animates the
 * progress bar while syncing. viewModelFactory must be assigned before onCreate reads
 * detailViewModel.
 */
package com.belmerel.emoji.sms.feature.store.detail.sticker

import app.store.detail.DetailStickerCallback
import app.store.detail.DetailStickerContract
import app.store.detail.DetailStickerState
import app.store.detail.DetailStickerViewModel
import domain.SyncIdleState
import domain.SyncProgress
import app.ads.InterstitialAdHolder
import app.ads.NativeAdHolder
import ads.AdManager
import app.util3.WidgetRequestManager as GlideRequests
import views.ViewFinder

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider

import com.ads.control.ads.nativeAds.NativeAdsView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.internal.ads.yg
import com.google.android.gms.internal.measurement.o1_2
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.common.base.HVThemedActivity
import com.belmerel.emoji.sms.common.widget.HVTextView
import com.belmerel.emoji.sms.common.widget.SquareImageView
import com.belmerel.emoji.sms.feature.main.MainActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject

class DetailStickerActivity : HVThemedActivity(), DetailStickerContract {

  /**
   * Must be set before detailViewModel is first read in onCreate, or that read throws
   * UninitializedPropertyAccessException.
   */
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Carries each tap on card f; onCreate pairs each emission with the latest view-model state.
   */
  val actionSubject: PublishSubject<Unit> = PublishSubject.create()

  // Clicks on the card with id R.id.card_purchase
  private val clickStream: Observable<Unit> by lazy {
    // The click listener is installed only when this is subscribed, and the emitter never
    // completes; a second subscriber would replace the first one's listener.
    Observable.create<Unit> { emitter ->
      findViewById<View>(R.id.card_purchase)!!.setOnClickListener { emitter.onNext(Unit) }
    }
  }

  // Toolbar navigation clicks
  private val confirmStream: Observable<Unit> by lazy {
    // Same pattern as clickStream, for the navigation click of the view cast to Toolbar.
    Observable.create<Unit> { emitter ->
      (mBinding.o as Toolbar).setNavigationOnClickListener { emitter.onNext(Unit) }
    }
  }

  /**
   * Created on first access through viewModelFactory; ViewModelProvider returns the same instance
   * for this activity while it is scoped to it.
   */
  private val detailViewModel: DetailStickerViewModel by lazy {
    ViewModelProvider(this, viewModelFactory)[DetailStickerViewModel::class.java]
  }

  //Synchronization progress stuff
  private val animator: ObjectAnimator by lazy {
    // Animates the bar's "progress" property; the single start value 0 is replaced by setIntValues
    // in the SyncProgress branch.
    ObjectAnimator.ofInt(mBinding.n as ProgressBar, "progress", 0)
  }

  /**
   * Assigned in onCreate before any other member reads it.
   */
  lateinit var mBinding: yg

  //Ads
  var nativeAdRequested = false
  /**
   * These flags keep each ad request to once per activity instance, even though onValueChanged
   * runs on every state.
   */
  var interstitialRequested = false
  var nativeAd: NativeAdHolder? = null
  private var interstitialAd: InterstitialAdHolder? = null

  /**
   * Set true on every tap and set back to false only by the download callback; it selects the
   * downloading branch in onValueChanged.
   */
  var downloadStarted: Boolean = false

  override fun onCreate(savedInstanceState: Bundle?) {
    com.google.android.exoplayer2.ui.j_2.e0(this)
    // e0 runs before super.onCreate.
    super.onCreate(savedInstanceState)

    // Inflated with no parent, so it is attached only later by setContentView.
    val view = layoutInflater.inflate(R.layout.activity_detail_sticker, null, false)

    // Throws when the inflated layout lacks a view the binding needs
    fun findRequiredView(id: Int): View {
      val found: View? = ViewFinder.findChildViewById(id, view)
      // The message names the missing resource through getResourceName, which points to the layout
      // entry that is missing.
      return found ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    val cardView = findRequiredView(R.id.card_purchase) as CardView
    val groupPremium = findRequiredView(R.id.group_premium) as Group
    val squareImage = findRequiredView(R.id.img_thumb) as SquareImageView
    val bannerImage = findRequiredView(R.id.img_thumb_detail) as ImageView
    val linearBackgroundDownload = findRequiredView(R.id.linear_background_download) as CardView
    val linearLayout = findRequiredView(R.id.linear_content) as LinearLayout
    val contentLayout = findRequiredView(R.id.linear_detail) as ConstraintLayout
    val nativeViewAd = findRequiredView(R.id.native_view_ad) as NativeAdsView
    val lottieView = findRequiredView(R.id.progress_lottie) as LottieAnimationView
    val shimmerLayout = findRequiredView(R.id.shimmer_watch_ads) as ShimmerFrameLayout
    val frameLayout = findRequiredView(R.id.small_ad_frame) as FrameLayout
    val downloadText = findRequiredView(R.id.status_download) as HVTextView
    val progressBar = findRequiredView(R.id.status_progress) as ProgressBar
    val toolbar = findRequiredView(R.id.toolbar) as Toolbar
    val titleText = findRequiredView(R.id.toolbar_title) as HVTextView
    val secondText = findRequiredView(R.id.tv_premium) as HVTextView
    val thirdText = findRequiredView(R.id.tv_watch_ads) as HVTextView
    val viewLine = findRequiredView(R.id.view_ads)
    val viewBottom = findRequiredView(R.id.view_bottom)
    val root = view as ConstraintLayout
    mBinding = yg(root, cardView, groupPremium, squareImage, bannerImage, linearBackgroundDownload,
      linearLayout, contentLayout, nativeViewAd, lottieView, shimmerLayout, frameLayout, downloadText,
      progressBar, toolbar, titleText, secondText, thirdText, viewLine, viewBottom)
    // The same inflated root passed to mBinding becomes the content view.
    setContentView(root)

    setSupportActionBar(mBinding.o as Toolbar)
    // Redraws the options menu on each theme emission; AutoDispose ends the subscription at
    // onDestroy, because it is subscribed in onCreate.
    themeChanges.doOnNext {
      invalidateOptionsMenu()
    }.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe()

    // Hands this activity to the view model as its DetailStickerContract.
    detailViewModel.bindView(this)
    // Subscribing is what installs the listener on R.id.card_purchase.
    clickStream
      .map {
        detailViewModel.stickerModel
      }.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe()
    // Because of withLatestFrom, a navigation click finishes the activity only after stateSubject
    // has emitted at least once; clicks before that are dropped.
    confirmStream
      .withLatestFrom(detailViewModel.stateSubject as Observable<DetailStickerState>, BiFunction<Unit, DetailStickerState, Unit> { _, _ ->
        finish()
      })
      .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
      .subscribe()

    // Uses the state at the moment of the tap. For example, with stickerEntity null,
    // downloadStarted becomes true, download starts, and onValueChanged lands in the downloading
    // branch.
    actionSubject.withLatestFrom(detailViewModel.stateSubject as Observable<DetailStickerState>,
      BiFunction<Unit, DetailStickerState, Unit> { _, state ->
        downloadStarted = true
        if (state.stickerEntity == null) {
          // A failed download shows the pack as before the tap again
          detailViewModel.download { downloadStarted = false }
        }
        // Re-renders at once, before any new state arrives.
        onValueChanged(state)
      }).`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe()


    (mBinding.f as CardView).setOnClickListener {
      // Each tap emits into actionSubject, so the pairing with state happens in the subscription
      // above.
      actionSubject.onNext(Unit)
    }

    (mBinding.p as HVTextView).text = detailViewModel.stickerModel.getName()
    (Glide.with(this) as GlideRequests).load(detailViewModel.stickerModel.getUrlThumbDetail()).into(mBinding.e as ImageView)
    (Glide.with(this) as GlideRequests).load(detailViewModel.stickerModel.getUrlThumbSticker()).into(mBinding.d as SquareImageView)
  }

  /**
   * Branch order matters: a stored entity wins first, then downloadStarted, then the premium
   * check. A premium pack that is being downloaded without a subscription therefore shows the
   * downloading branch, not the locked one.
   */
  override fun onValueChanged(value: Any?) {
    // Throws if value is null or not a DetailStickerState.
    val state = value as DetailStickerState
    //Sticker entity exists
    if (state.stickerEntity != null) {
      // c gets false and f gets true, the same pair as the downloading and free branches; only the
      // premium branch inverts it.
      o1_2.n0(mBinding.c as Group, false)
      o1_2.n0(mBinding.f as CardView, true)
      (mBinding.m as HVTextView).text = getString(R.string.save_call)
      (mBinding.n as ProgressBar).isEnabled = false
      (mBinding.m as HVTextView).alpha = 0.5F
      (mBinding.n as ProgressBar).alpha = 0.5F
    }
    //Downloading state
    else if (downloadStarted) {
      o1_2.n0(mBinding.c as Group, false)
      o1_2.n0(mBinding.f as CardView, true)
    }
    //Premium sticker without subscription
    else if (state.upgradedSubs.not() && detailViewModel.stickerModel.getPremiumFlag() == (1)) {
      o1_2.n0(mBinding.c as Group, true)
      o1_2.n0(mBinding.f as CardView, false)

      if (interstitialRequested.not()) {
        interstitialRequested = true
        // Passes code 1 here, while the native request passes 0.
        interstitialAd = AdManager.getInstance()
        .loadRewardedAd(this, getString(R.string.ads_rewarded), "DetailStickerActivity", DetailStickerCallback(this, 1))
      }

    }
    //Free sticker or subscribed
    else {
      o1_2.n0(mBinding.c as Group, false)
      o1_2.n0(mBinding.f as CardView, true)
      (mBinding.m as HVTextView).text = getString(R.string.download)
      (mBinding.n as ProgressBar).isEnabled = true
      (mBinding.m as HVTextView).alpha = 1.0F
      (mBinding.n as ProgressBar).alpha = 1.0F
    }

    //Native ad for users without subscription
    if (state.upgradedSubs.not()) {
      // An ad holder that already has an ad is bound to the view; otherwise a single load is
      // requested.
      if (nativeAd != null && nativeAd!!.hasNativeAd()) {
        (mBinding.i as NativeAdsView).b(this, nativeAd!!)
      } else {
        if (nativeAdRequested.not()) {
          nativeAdRequested = true
          AdManager.getInstance().loadNativeAd(
            this, getString(R.string.ads_native),
            MainActivity::class.simpleName,
            R.layout.admob_small_with_cta,
            DetailStickerCallback(this, 0)
          )
        }
      }
    }

    // Passes true only when there is no subscription and showNativeAds is set.
    o1_2.n0(mBinding.i as NativeAdsView, state.upgradedSubs.not() && state.showNativeAds)

    //Syncing state
    val syncState = state.syncing
    when {
      syncState is SyncIdleState -> {
        //Do nothing
      }
      // The state may be idle, in progress or another kind; only progress changes the view.
      syncState is SyncProgress -> {
        (mBinding.m as HVTextView).text = getString(R.string.downloading)

        (mBinding.n as ProgressBar).max = syncState.max
        // max is set before animating, so the target value is measured against the new range.
        animator.apply {
          // A progress of 0 keeps the previous values. Example: bar at 30, progress 60 and max 100
          // animates from 30 to 60.
          if (syncState.progress != 0) {

            setIntValues(
              (mBinding.n as ProgressBar).progress,
              syncState.progress
            )
          }
          start()
        }
      } else -> {
      //Do nothing
    }
    }

  }

  companion object {
    const val REQUEST_CODE = 0
  }

}
