/*
 * One class implements many small callback, factory and version interfaces, and the Int kind fixed
 * at construction picks the branch in the three methods that switch on it: binder wrapping,
 * version comparison and collection construction. Every other override ignores kind. The secondary
 * constructors set kind to 4, 15 or 12, and no branch matches those values, so such objects always
 * take the else branches. The companion holds static helpers for text styling, cached typeface
 * loading (synchronous, or asynchronous on one shared background thread), fixed fallback settings
 * and opening an ad overlay either through AdsHelper or through an explicit intent.
 */
package ads.client

import activities.ActivityStarter
import adsutil.HandlerSupplier
import adsutil.Handlers
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.widget.TextView
import androidx.appcompat.widget.u_2
import app.util.SharedUtils
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import com.google.android.gms.internal.ads.zw
import com.google.android.gms.internal.measurement.n1_2
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.k_2
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.common.widget.HVEditText
import com.belmerel.emoji.sms.common.widget.HVTextView
import consent.FormLoadFailureListener
import dynamite.ModuleLoader
import dynamite.VersionPolicy
import dynamite.VersionSource
import eventlog.EventLogger
import features.FeatureFlags
import fontload.FontRequester
import fontload.HandlerExecutor
import fonts.FontCache
import fonts.FontLoadCallback
import logstore.LogStore
import remote.RemoteCreatorFactory
import runtime.AdsRuntime
import selection.SelectionResult
import session.SessionSettings
import settings.Settings
import settings.SettingsParser
import tasks.Continuation
import tasks.Task
import ump.FormError
import java.util.ArrayDeque
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentSkipListMap
import org.json.JSONObject

/**
 * kind is public and mutable, so reassigning it after construction changes the branch that later
 * calls to binderToInterface, compareValues and construct take.
 */
class SharedHelper(
    @JvmField var kind: Int
) : RemoteCreatorFactory, VersionSource, VersionPolicy, HandlerSupplier, FormLoadFailureListener, Continuation,
    LogStore, EventLogger, SettingsParser, ObjectConstructor<Any> {

    constructor() : this(4)

    constructor(ignored: Any?) : this(15)

    constructor(owner: HelperOwner) : this(12)

    /**
     * Returns Handlers.main unchanged after passing it to zw.S; the Any? return type leaves the
     * cast to the caller.
     */
    override fun getMainHandler(): Any? {
        val handler = Handlers.main
        zw.S(handler)
        return handler
    }

    /**
     * Kind 0 yields the settings-manager creator and any other kind yields the ad-manager creator,
     * with a null binder giving null. queryLocalInterface returns an object only when the binder
     * lives in this process, so an existing proxy of the matching type is reused and any other
     * result is replaced by a new wrapping proxy.
     */
    override fun binderToInterface(value: Any?): Any? {
        val iBinder = value as IBinder?
        when (kind) {
            0 -> {
                if (iBinder == null) return null
                val queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator")
                return if (queryLocalInterface != null && queryLocalInterface is MobileAdsSettingManagerCreatorProxy) {
                    queryLocalInterface
                } else MobileAdsSettingManagerCreatorProxy(iBinder)
            }
            else -> {
                if (iBinder == null) return null
                val queryLocalInterface2 = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator")
                return if (queryLocalInterface2 != null && queryLocalInterface2 is AdManagerCreatorProxy) {
                    queryLocalInterface2
                } else AdManagerCreatorProxy(iBinder)
            }
        }
    }

    override fun onNoOp() {}

    /**
     * The bundle is never read, and the message is written only when debug logging is enabled for
     * the FirebaseCrashlytics tag.
     */
    override fun logCrashlyticsEvent(bundle: Bundle?) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    /**
     * The JSON is not read; the result comes entirely from buildRetryConfig, which ignores the
     * request too.
     */
    override fun createConfig(request: AdsHelper, json: JSONObject): Settings {
        return buildRetryConfig(request)
    }

    /**
     * compareValues reads this through whatever VersionSource it is handed, which may be this same
     * object, so the value then comes from ModuleLoader.getLocalVersion.
     */
    override fun getFlagValue(context: Context, key: String): Int {
        return ModuleLoader.getLocalVersion(context, key)
    }

    // selection: -1 picks the local version, 1 the remote one, 0 neither
    override fun compareValues(context: Context, key: String, configGetter: VersionSource): SelectionResult {
        val result = SelectionResult(1)
        when (kind) {
            6 -> {
                result.localVersion = configGetter.getFlagValue(context, key)
                if (result.localVersion != 0) {
                    result.selection = -1
                } else {
                    result.remoteVersion = configGetter.getIntValue(context, key, true)
                    // When both are 0, selection keeps whatever SelectionResult(1) set, unlike the
                    // explicit 0 in the other two branches.
                    if (result.remoteVersion != 0) {
                        result.selection = 1
                    }
                }
            }

            7 -> {
                result.localVersion = configGetter.getFlagValue(context, key)
                result.remoteVersion = configGetter.getIntValue(context, key, true)
                if (result.localVersion != 0 || result.remoteVersion != 0) {
                    if (result.localVersion >= result.remoteVersion) {
                        result.selection = -1
                    } else {
                        result.selection = 1
                    }
                } else {
                    result.selection = 0
                }
            }

            else -> {
                result.localVersion = configGetter.getFlagValue(context, key)
                result.remoteVersion = configGetter.getIntValue(context, key, true)
                if (result.localVersion != 0 || result.remoteVersion != 0) {
                    if (result.remoteVersion >= result.localVersion) {
                        result.selection = 1
                    } else {
                        result.selection = -1
                    }
                } else {
                    result.selection = 0
                }
            }
        }
        return result
    }

    /**
     * Kinds 18 to 21 each return a new empty sorted set, deque, concurrent sorted map or sorted
     * map, and any other kind returns k_2(true). The tree-based results need mutually comparable
     * elements or keys once filled.
     */
    override fun construct(): Any {
        when (kind) {
            18 -> {
                return TreeSet<Any>()
            }

            19 -> {
                return ArrayDeque<Any>()
            }

            20 -> {
                return ConcurrentSkipListMap<Any, Any>()
            }

            21 -> {
                return TreeMap<Any, Any>()
            }

            else -> {
                return k_2(true)
            }
        }
    }

    /**
     * deviceBased is passed unchanged to ModuleLoader.getRemoteVersion, which is the remote side
     * read by compareValues.
     */
    override fun getIntValue(context: Context, key: String, deviceBased: Boolean): Int {
        return ModuleLoader.getRemoteVersion(context, key, deviceBased)
    }

    override fun onEventNoOp(timestamp: Long, message: String) {}

    override fun onFormLoadFailed(formError: FormError) {
        // Only the numeric error code of the failed form is logged.
        Log.e("UserMessagingPlatform", "Failed to load and cache a form, error=" + formError.errorCode)
    }

    override fun getNullString(): String? {
        return null
    }

    /**
     * Failures are logged together with their exception and successes pass silently, and the
     * continuation's result is null in both cases.
     */
    override fun onComplete(task: Task<*>): Any? {
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
        }
        return null
    }

    companion object {
        @JvmField
        var instance: SharedHelper? = null

        @JvmStatic
        fun isMainThread(): Boolean {
            // A thread without a looper gets null from myLooper, so it reads as not the main
            // thread.
            return Looper.myLooper() == Looper.getMainLooper()
        }

        @JvmStatic
        fun applyTextStyle(textView: TextView, attrs: AttributeSet?) {
            // Only HVTextView and HVEditText are styled, and any other TextView returns before any
            // attribute is read. Each uses its own styleable, with index 0 holding the colour code
            // and index 1 the size code.
            val a = when (textView) {
                is HVTextView -> textView.context.obtainStyledAttributes(attrs, R.styleable.HVTextView)
                is HVEditText -> textView.context.obtainStyledAttributes(attrs, R.styleable.HVEditText)
                else -> return
            }

            // The default of -1 means the attribute is absent, which falls through to keeping the
            // current colour or size. The array is recycled once both ints are copied out, and it
            // is not touched afterwards.
            val color = a.getInt(0, -1)
            val fontSize = a.getInt(1, -1)
            a.recycle()

            textView.setTextColor(
                when (color) {
                    0 -> SharedUtils.resolveColor(
                        textView.context,
                        R.color.tools_theme
                    )

                    1 -> SharedUtils.resolveColor(textView.context, R.color.textPrimary)
                    2 -> SharedUtils.resolveColor(textView.context, R.color.textSecondary)
                    3 -> SharedUtils.resolveColor(textView.context, R.color.textTertiary)
                    else -> textView.currentTextColor
                }
            )

            // Codes map to fixed sp sizes that are not in order, since 4 gives 18 and 3 gives 20.
            // The fallback divides the current pixel size by the density to feed the sp-based
            // setter, so 42 px at density 3.0 becomes 14.
            textView.textSize = when (fontSize) {
                4 -> 18F
                0 -> 16F
                1 -> 14F
                2 -> 12F
                3 -> 20F
                5 -> 24F
                else -> textView.textSize / textView.paint.density
            }
        }

        @JvmStatic
        fun buildRetryConfig(request: AdsHelper): Settings {
            // These values are fixed, so every call builds equal settings apart from the
            // timestamp.
            val retryConfig = SessionSettings(8, 4, 11, 0)
            val retrySettings = FeatureFlags(true, false, false)
            // The first argument is a timestamp 3,600,000 ms, which is one hour, after the current
            // time.
            return Settings(
                System.currentTimeMillis() + 3600000, retryConfig, retrySettings,
                10.0, 1.2, 60
            )
        }

        @JvmStatic
        fun getFont(context: Context, font: String): Typeface {
            // The fallback path in loadCachedFont reaches the default font through this delegate.
            return loadCachedFont(context, font)
        }

        @JvmStatic
        fun loadCachedFont(context: Context, font: String): Typeface {
            return try {
                val fontCache = FontCache.fonts
                var cachedFont = fontCache[font]
                if (cachedFont == null) {
                    cachedFont = Typeface.createFromAsset(context.assets, "theme_fonts/$font")
                    fontCache[font] = cachedFont!!
                }

                cachedFont!!
            } catch (ex: Exception) {
                ex.printStackTrace()
                getFont(context, "GoogleSans-Regular.ttf")
            }
        }

        @JvmStatic
        fun loadFontAsync(context: Context, nameFont: String, listener: (Typeface) -> Unit) {
            try {
                val fontCache = FontCache.fonts
                val cachedFont = fontCache[nameFont]
                if (cachedFont != null) {
                    listener(cachedFont)
                    return
                }
                val resource = u_2(nameFont)
                val callback = FontLoadCallback(context, nameFont, listener)
                // The background thread is created on the first uncached request and its handler
                // is kept in FontCache.handler, so all later requests share that one thread.
                if (FontCache.handler == null) {
                    val handlerThread = HandlerThread("fonts")
                    handlerThread.start()
                    FontCache.handler = Handler(handlerThread.looper)
                }
                val handler = FontCache.handler as Handler
                FontRequester.request(
                    context.applicationContext,
                    resource,
                    0,
                    HandlerExecutor(0, handler),
                    n1_2(callback)
                )

            } catch (ex: Exception) {
                ex.printStackTrace()
                listener(
                    loadCachedFont(
                        context,
                        "GoogleSans-Regular.ttf"
                    )
                )
            }
        }

        @JvmStatic
        fun openAdOverlay(context: Context, adOverlayInfoParcel: AdOverlayInfoParcel?, shouldCallOnOverlayOpened: Boolean) {
            if (adOverlayInfoParcel!!.W == 4 && adOverlayInfoParcel!!.f == null) {
                val appModule =
                    adOverlayInfoParcel!!.e
                if (appModule != null) {
                    appModule!!.onOverlayAction()
                }
                val controlButsHelper = adOverlayInfoParcel!!.g0
                if (controlButsHelper != null) {
                    controlButsHelper!!.A()
                }
                val activity: Activity? =
                    adOverlayInfoParcel!!.j!!
                    .g()
                val adOverlayInfo = adOverlayInfoParcel!!.b
                val launchContext: Context =
                    if (adOverlayInfo != null && adOverlayInfo!!.useActivityContext && activity != null) activity else context
                val adsHelper: AdsHelper =
                    AdsRuntime.instance!!.overlayLauncher
                AdsHelper.openOverlayIntent(launchContext,  adOverlayInfoParcel!!.b,  adOverlayInfoParcel!!.w, if(adOverlayInfo!= null) adOverlayInfo!!.target else null)

                return
            }
            val intent = Intent()
            intent.setClassName(context, "com.google.android.gms.ads.AdActivity")
            intent.putExtra(
                "com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel!!.Y.j
            )
            intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened)
            val bundle = Bundle(1)
            // The parcel travels inside a one-entry Bundle stored under the same key as the extra
            // itself.
            bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel)
            intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle)
            if (context !is Activity) {
                intent.addFlags(268435456)
            }
            val starter: ActivityStarter = AdsRuntime.instance!!.starter
            // shouldCallOnOverlayOpened affects only this intent path, because the AdsHelper
            // branch above never passes it on.
            ActivityStarter.start(context, intent)
        }
    }
}
