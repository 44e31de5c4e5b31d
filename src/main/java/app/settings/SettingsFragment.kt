/*
 * Drives the settings screen: it builds its SettingsPresenter from the app component at
 * construction and binds it in onViewCreated. Row clicks either start an activity directly or push
 * a SettingsAction into actionSubject, which is paired with the presenter's latest state and
 * routed by handleAction to the presenter's navigator. Each new state reaches onValueChanged,
 * which requests native and interstitial ads and updates the ad and premium views, with all ad
 * requests skipped when upgradedSubs is true. A second stream maps lazyState's emissions to
 * presenter.filteredShowNativeAds, stores each value in the selectedBanner preference and then
 * shows an on or off toast through BooleanHandler. Both streams are tied to the lifecycle by
 * AutoDispose.
 */
package app.settings

import com.bluelinelabs.conductor.Controller.RetainViewMode
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.O_2

import app.ads.InterstitialAdHolder
import app.ads.NativeAdHolder
import app.ads.AdEventDispatcher
import app.avatar.AvatarColorPalette
import app.config.RemoteConfigManager
import app.intents.IntentLauncher
import app.prefs.Preferences
import app.list.ToolbarFragment
import ads.AdManager

import com.google.android.gms.internal.measurement.o1_2
import com.google.gson.internal.p_2
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.feature.main.MainActivity
import com.belmerel.emoji.sms.feature.main.archived.ArchiveActivity
import com.belmerel.emoji.sms.feature.notificationprefs.NotificationPrefsActivity
import com.belmerel.emoji.sms.feature.settings.about.AboutActivity
import com.belmerel.emoji.sms.feature.backup.BackupActivity
import com.belmerel.emoji.sms.feature.scheduled.ScheduledActivity
import com.belmerel.emoji.sms.feature.settings.bubble.BubbleActivity
import com.belmerel.emoji.sms.feature.settings.font.FontActivity
import com.belmerel.emoji.sms.feature.settings.general.SettingGeneralActivity
import com.belmerel.emoji.sms.feature.settings.swipe.SwipeActionActivity
import com.belmerel.emoji.sms.feature.store.mytheme.MyThemeActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.PublishSubject

import app.lang.LazyHolder
import databinding.SettingsBinding

/**
 * The settings view: the presenter pushes states into onValueChanged, and this class turns row
 * taps into navigation through the presenter's navigator.
 */
class SettingsFragment : ToolbarFragment(), SettingsView {
    @JvmField
    var binding: SettingsBinding? = null

    /**
     * Set true just before the first native ad request, so later states that still lack a loaded
     * ad do not request again; nothing here resets it.
     */
    @JvmField
    var mainLaunched: Boolean = false
    /**
     * Null until loadInterstitial first runs; afterwards it holds AdManager's shared interstitial
     * holder, which makes later loadInterstitial calls return at once.
     */
    @JvmField
    var interstitialAd: InterstitialAdHolder? = null
    /**
     * When this holds a loaded ad, onValueChanged shows it in templateViewAd instead of requesting
     * a new native ad.
     */
    @JvmField
    var nativeAd: NativeAdHolder? = null
    /**
     * Click listeners emit here and onViewCreated consumes it; a PublishSubject keeps no history,
     * so taps made before that subscription exists are lost.
     */
    private val actionSubject: PublishSubject<SettingsAction> = PublishSubject.create()
    private val context: Context
    val colors: AvatarColorPalette
    private val presenter: SettingsPresenter

    /**
     * Pulls every dependency from the app component while the object is constructed, so presenter,
     * context and colors exist before any view is created.
     */
    init {
        val appComponent = p_2.v()
        context = appComponent.contextProvider.get() as Context
        colors = appComponent.avatarColorPalette.get() as AvatarColorPalette
        appComponent.sharedPreferencesProvider.get()
        presenter = SettingsPresenter(
            appComponent.clientProvider.get() as Preferences,
            appComponent.contextProvider.get() as Context,
            appComponent.getJobManager(),
            appComponent.messageProvider.get() as IntentLauncher,
            appComponent.remoteConfigProvider.get() as RemoteConfigManager,
            appComponent.sharedPreferencesProvider.get()
        )
        // Keeps the inflated view while the controller is detached instead of discarding it, so
        // binding and its listeners survive a detach.
        retainViewMode = RetainViewMode.RETAIN_DETACH
    }

    /**
     * onViewCreated casts this value to an Observable and uses its emissions only as a trigger to
     * read presenter.filteredShowNativeAds.
     */
    private val lazyState: LazyHolder =
        LazyHolder(O_2(17, this))

    /**
     * Returns the single presenter made in init; handleAction reaches the navigator through here.
     */
    override fun getStateHolder(): SettingsPresenter {
        return presenter
    }

    /**
     * Thiết lập giao diện người dùng và ràng buộc dữ liệu khi view được tạo.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // Inflates without attaching to the container and stores the binding first, because every
        // listener below reads binding!!.
        return inflater.inflate(R.layout.settings, container, false).also {
            binding = SettingsBinding.bind(it)
            Log.e("dev", "vao setting")
            // The title color and the backgrounds of the four section views all come from the
            // shared colors palette, read with a null argument.
            val textColor = this.colors.getPadding(null)
            binding!!.settingsTitle.setTextColor(textColor)
            o1_2.i0(
                this.colors.getIconSize(null),
                binding!!.viewAppearanceBackground
            )
            o1_2.i0(
                this.colors.getIconSize(null),
                binding!!.viewAds
            )
            o1_2.i0(
                this.colors.getIconSize(null),
                binding!!.viewGeneralBackground
            )
            o1_2.i0(
                this.colors.getIconSize(null),
                binding!!.viewAboutBackground
            )

            // The version summary is formatted from a fixed string, not read from the installed
            // package.
            val versionSummary =
                context.getString(R.string.app_version_summary, "23.0.5")
            binding!!.version.setSummary(
                versionSummary
            )
            binding!!.version.setOnClickListener {
                actionSubject.onNext(
                    SettingsAction.VISIT_BLOG
                )
            }

            (binding!!.banner.root as ConstraintLayout).setOnClickListener {
                // The banner row opens the blocking screen: VIEW_BLOCKED is handled by
                // navigator.showBlocking.
                actionSubject.onNext(
                    SettingsAction.VIEW_BLOCKED
                )
            }

            // Backup, scheduled and about start their activities directly with this fragment's
            // startActivity, bypassing actionSubject and the navigator, so they do not wait for
            // presenter state.
            binding!!.backup.setOnClickListener {
                startActivity(Intent(context, BackupActivity::class.java))
            }
            binding!!.scheduled.setOnClickListener {
                startActivity(Intent(context, ScheduledActivity::class.java))
            }
            binding!!.about.setOnClickListener {
                startActivity(Intent(context, AboutActivity::class.java))
            }
            // From here on every row only emits an action; navigation happens later in
            // handleAction, and only once presenter.state has emitted.
            binding!!.general.setOnClickListener {
                actionSubject.onNext(
                    SettingsAction.GENERAL_SETTINGS
                )
            }

            binding!!.font.setOnClickListener {
                actionSubject.onNext(
                    SettingsAction.FONT
                )
            }
            binding!!.swipeAction.setOnClickListener {
                actionSubject.onNext(
                    SettingsAction.SWIPE_ACTION
                )
            }
            binding!!.privacyPolicy.setOnClickListener {
                actionSubject.onNext(
                    SettingsAction.PRIVACY_POLICY
                )
            }
            binding!!.instagram.setOnClickListener {
                actionSubject.onNext(
                    SettingsAction.INSTAGRAM
                )
            }
            binding!!.rateApp.setOnClickListener {
                actionSubject.onNext(
                    SettingsAction.RATE_APP
                )
            }
            binding!!.facebook.setOnClickListener {
                actionSubject.onNext(
                    SettingsAction.FACEBOOK
                )
            }
            binding!!.dribbble.setOnClickListener {
                actionSubject.onNext(
                    SettingsAction.DRIBBBLE
                )
            }
            binding!!.moreApps.setOnClickListener {
                actionSubject.onNext(
                    SettingsAction.MORE_APPS
                )
            }
            binding!!.myTheme.setOnClickListener {
                actionSubject.onNext(
                    SettingsAction.MY_THEME
                )
            }
            binding!!.bubble.setOnClickListener {
                actionSubject.onNext(
                    SettingsAction.BUBBLE
                )
            }
            binding!!.notifications.setOnClickListener {
                actionSubject.onNext(
                    SettingsAction.NOTIFICATION
                )
            }
            binding!!.archive.setOnClickListener {
                actionSubject.onNext(
                    SettingsAction.ARCHIVE
                )
            }
        }
    }

    /** Xử lý tất cả action từ UI (click menu, mở feature...) */
    fun handleAction(action: SettingsAction) {
        // Only the branches below navigate. VISIT_BLOG, PRIVACY_POLICY, INSTAGRAM, FACEBOOK,
        // DRIBBBLE and MORE_APPS reach the empty else branch and do nothing here.
        when (action) {
            // Each navigating branch builds an explicit Intent on the navigator's own context and
            // hands it to startActivityWithFlags.
            SettingsAction.MY_THEME -> {
                val navigator = getStateHolder().navigator
                navigator.startActivityWithFlags(
                    Intent(
                        navigator.context,
                        MyThemeActivity::class.java
                    )
                )
            }

            SettingsAction.BUBBLE -> {
                val navigator = getStateHolder().navigator
                navigator.startActivityWithFlags(
                    Intent(
                        navigator.context,
                        BubbleActivity::class.java
                    )
                )
            }

            SettingsAction.FONT -> {
                val navigator = getStateHolder().navigator
                navigator.startActivityWithFlags(
                    Intent(
                        navigator.context,
                        FontActivity::class.java
                    )
                )
            }

            SettingsAction.NOTIFICATION -> {
                val navigator = getStateHolder().navigator
                navigator.startActivityWithFlags(
                    Intent(
                        navigator.context,
                        NotificationPrefsActivity::class.java
                    )
                        .putExtra("threadId", 0L)
                )
            }

            // Only this launch is wrapped: any exception is printed and swallowed, so the user
            // stays on settings with no message.
            SettingsAction.ARCHIVE -> {
                val navigator = getStateHolder().navigator
                try {
                    navigator.startActivityWithFlags(
                        Intent(
                            navigator.context,
                            ArchiveActivity::class.java
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The blocking screen is opened through the navigator's own showBlocking call rather
            // than an Intent built here.
            SettingsAction.VIEW_BLOCKED -> getStateHolder().navigator
                .showBlocking()

            SettingsAction.GENERAL_SETTINGS -> {
                val navigator = getStateHolder().navigator
                navigator.startActivityWithFlags(
                    Intent(navigator.context, SettingGeneralActivity::class.java)
                )
            }

            SettingsAction.SWIPE_ACTION -> {
                val navigator = getStateHolder().navigator
                navigator.startActivityWithFlags(
                    Intent(navigator.context, SwipeActionActivity::class.java)
                )
            }

            // The app's page in the store, where it is rated (as the inbox's rating prompt opens it)
            SettingsAction.RATE_APP -> getStateHolder().navigator.startSafely(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
            )

            else -> {}
        }
    }

    /**
     * Opens the screen that a row asks for, named as the interstitial's callback (TypedAdCallback 1)
     * names it; NONE opens nothing.
     */
    fun openScreen(screen: SettingsScreen) {
        // NONE hits return inside the when expression, which leaves openScreen before handleAction
        // runs.
        handleAction(
            when (screen) {
                // Each screen maps to the action whose branch in handleAction opens the same
                // destination.
                SettingsScreen.THEME_SETTINGS -> SettingsAction.MY_THEME
                SettingsScreen.BUBBLE_SETTINGS -> SettingsAction.BUBBLE
                SettingsScreen.FONT_SETTINGS -> SettingsAction.FONT
                SettingsScreen.NOTIFICATIONS_SETTINGS -> SettingsAction.NOTIFICATION
                SettingsScreen.ARCHIVE_SETTINGS -> SettingsAction.ARCHIVE
                SettingsScreen.BLOCK_SETTINGS -> SettingsAction.VIEW_BLOCKED
                SettingsScreen.GENERAL_SETTINGS -> SettingsAction.GENERAL_SETTINGS
                SettingsScreen.SWIPE_ACTIONS_SETTINGS -> SettingsAction.SWIPE_ACTION
                SettingsScreen.NONE -> return
            }
        )
    }

    /** Lắng nghe state mới từ Presenter */
    override fun onValueChanged(state: Any) {
        // The cast throws ClassCastException if the presenter emits anything other than a
        // SettingsState.
        state as SettingsState
        val showNativeAds = state.showNativeAds
        val upgraded = state.upgradedSubs
        // All ad requests are skipped for upgraded users; only the visibility updates at the end
        // still run.
        if (!upgraded) {
            if (showNativeAds) {
                val nativeAd = this.nativeAd
                if (nativeAd != null && nativeAd.hasNativeAd()) {
                    //Nếu native loaded rồi → show ngay
                    binding!!.templateViewAd.b(
                        activity,
                        this.nativeAd
                    )
                } else if (!mainLaunched) {
                    // Set before the load call so further states do not start a second request.
                    mainLaunched = true
                    // The request uses the settings native ad unit and layout, with an
                    // AdEventDispatcher built on this fragment to receive its events.
                    AdManager.getInstance().loadNativeAd(
                        activity, activity!!.getString(
                            R.string.ad_unit_stt_native
                        ), MainActivity::class.simpleName,
                        R.layout.native_ad_layout_1,
                        AdEventDispatcher(2, this)
                    )
                }
            }
            // Runs on every non-upgraded state, but after the first call interstitialAd is set and
            // loadInterstitial does nothing.
            loadInterstitial()
        }
        val templateViewAd = binding!!.templateViewAd
        // Example: upgraded false and showNativeAds true give true for both views; upgraded true
        // gives false for both whatever showNativeAds is; upgraded false with showNativeAds false
        // gives false for the ad view and true for groupPremium.
        o1_2.n0(templateViewAd, !upgraded && showNativeAds)
        val groupPremium = binding!!.groupPremium
        o1_2.n0(groupPremium, !upgraded)
    }

    /** Tải quảng cáo interstitial nếu chưa có */
    fun loadInterstitial() {
        // Guards against fetching the holder twice from this fragment.
        if (interstitialAd == null) {
            val adManager = AdManager.getInstance()
            val adUnitId = activity!!.getString(R.string.ad_unit_stt_inter_home)
            val holder = adManager.interstitialHolder
            // The holder is shared through AdManager, so an ad already loaded elsewhere is reused
            // instead of requested again.
            if (!holder.isAdLoaded()) {
                holder.loadAd(
                    activity, adUnitId,
                    SettingsFragment::class.java.simpleName, null
                )
            }
            // Stored whether or not a load was started or has finished, so this fragment never
            // asks again.
            interstitialAd = holder
        }
    }

    override fun onViewCreated(view: View) {
        // The presenter is bound before the streams below subscribe to its state.
        presenter.bindView(this)
        // withLatestFrom drops each action emitted before presenter.state has produced a value and
        // ignores the state itself; AutoDispose ends the subscription with this fragment's
        // lifecycle.
        actionSubject
            .withLatestFrom(
                presenter.state
            ) { action, _ ->
                handleAction(action)
            }
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this
                    )
                )
            )
            .subscribe()

        (lazyState.getValue() as Observable<*>).map { presenter.filteredShowNativeAds }
            .doOnNext(BooleanHandler(presenter, 1))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(
                BooleanHandler(presenter, 2)
            )

        /** Đặt tiêu đề & hiện nút quay về */
        setTitleRes(R.string.title_settings)
        showUpButton()
    }
}
