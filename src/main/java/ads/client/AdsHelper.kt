/*
 * Bundles unrelated ad-side helpers into one class whose behaviour is picked by the integer kind.
 * Each interface method branches on kind: create returns a fresh or shared instance, asInterface
 * turns a binder into a proxy, parseSettings builds Settings from JSON, evaluate chooses between
 * local and remote module versions, and y returns an empty collection. Subclasses can override the
 * open hooks, which return fixed defaults here. The companion holds static helpers;
 * openOverlayIntent builds or takes an intent and always finishes through launchIntent.
 */
package ads.client

import ads.runtime.AdTrace
import ads.runtime.AdUtil
import ads.util.AdLog
import ads.util.BinderConverter
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.os.Process
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.webkit.CookieManager
import app.webmessage.IntentParams
import app.webmessage.LaunchCallback
import app.webmessage.ResultCallback
import com.google.android.gms.internal.ads.L7_2
import com.google.android.gms.internal.ads.S8_2
import com.google.android.gms.internal.ads.T8_2
import com.google.android.gms.internal.ads.U8_2
import com.google.android.gms.internal.ads.zw
import com.google.firebase.components.ComponentRegistrar
import factories.NamedFactory
import features.FeatureFlags
import modules.VersionPolicy
import modules.VersionSource
import org.json.JSONException
import org.json.JSONObject
import provision.FreshInstance
import provision.InstanceHolder
import provision.InstanceProvider
import provision.SharedInstanceWrapper
import registry.Component
import registry.RegistrarProcessor
import selection.SelectionResult
import session.SessionSettings
import settings.Settings
import settings.SettingsTransform
import v4.AdsServices
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap

/**
 * kind is a mutable public field read on every dispatching call, so changing it after construction
 * changes what every method returns.
 */
open class AdsHelper(@JvmField var kind: Int) : BinderConverter, VersionPolicy, InstanceProvider, SettingsTransform,
    RegistrarProcessor, com.google.gson.internal.l_2 {

    /**
     * The secondary constructors fix kind: no arguments give 13, a HelperConfig gives 12, a single
     * value gives 14, and (kind, o) keeps kind and ignores o.
     */
    constructor() : this(13)

    constructor(kind: Int, o: Any?) : this(kind)

    constructor(config: HelperConfig) : this(12)

    constructor(o: Any?) : this(14)

    /**
     * Kind 10 returns a new FreshInstance, kind 11 returns the shared instance itself, and every
     * other kind returns the shared instance inside a SharedInstanceWrapper.
     */
    final override fun create(): Any? {
        when (kind) {
          10 -> return FreshInstance()
          11 -> {
              val shared = InstanceHolder.shared
              zw.S(shared)
              return shared
          }
          else -> {
              val shared = InstanceHolder.shared
              zw.S(shared)
              return SharedInstanceWrapper(shared)
          }
        }
    }

    /**
     * Copies each registered component that has a name into a new Component with the same fields
     * but a NamedFactory built from it. Unnamed components are passed through unchanged, and the
     * original order is kept.
     */
    final override fun components(registrar: ComponentRegistrar): List<*> {
        val list = ArrayList<Any?>()
        for (component in registrar.getComponents() as List<Component>) {
            val name = component.name
            list.add(if (name != null) Component(
                    name,
                    component.providedInterfaces,
                    component.dependencies,
                    component.instantiation,
                    component.type,
                    NamedFactory(1, component, name),
                    component.publishedEvents
            ) else component)
        }
        return list
    }

    /**
     * A null binder gives null. Otherwise a local object implementing the descriptor is reused
     * when it has the expected proxy type, and a remote proxy wraps the binder when it does not.
     * Kind 0 uses the loader builder creator descriptor; every other kind uses the native ad view
     * delegate creator descriptor.
     */
    final override fun asInterface(o: Any?): Any? {
        val iBinder = o as IBinder?
        return when (kind) {
          0 -> if (iBinder != null) (iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator") as? AdLoaderBuilderCreatorProxy) ?: AdLoaderBuilderCreatorProxy(iBinder) else null
          else -> {
              T8_2.b
              if (iBinder != null) (iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator") as? U8_2) ?: S8_2(iBinder) else null
          }
        }
    }

    @Throws(JSONException::class)
    final override fun parseSettings(clock: AdsHelper, json: JSONObject): Settings {
        json.optInt("settings_version", 0)
        val cacheDuration = json.optInt("cache_duration", 3600)
        val uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val backoffStep = json.optInt("on_demand_backoff_step_duration_seconds", 60)
        val sessionSettings = if (json.has("session")) {
            val session = json.getJSONObject("session")
            // Only max_custom_exception_events (default 8) comes from the JSON; the other three
            // SessionSettings values are fixed at 4, 11 and 0.
            SessionSettings(session.optInt("max_custom_exception_events", 8), 4, 11, 0)
        } else {
            val emptySession = JSONObject()
            // Reading from an empty object always yields the default of 8, matching a session
            // block that has no such key.
            SessionSettings(emptySession.optInt("max_custom_exception_events", 8), 4, 11, 0)
        }
        val features = json.getJSONObject("features")
        val featureFlags = FeatureFlags(
                features.optBoolean("collect_reports", true),
                features.optBoolean("collect_anrs", false),
                features.optBoolean("collect_build_ids", false)
        )
        // Widening to Long before multiplying keeps large values from overflowing Int; for
        // example, 3,000,000 seconds times 1000 would not fit in an Int.
        val cacheDurationSeconds = cacheDuration.toLong()
        return Settings(
                if (json.has("expires_at")) {
                    json.optLong("expires_at")
                } else {
                    System.currentTimeMillis() + (cacheDurationSeconds * 1000)
                },
                sessionSettings,
                featureFlags,
                uploadRate,
                backoffBase,
                backoffStep
        )
    }

    /**
     * The open hooks below return fixed defaults and do nothing else, so subclasses supply any
     * real behaviour.
     */
    open fun getScale(x: Float, y: Float): Float = 1.0f

    /**
     * Kind 6 prefers the remote version and falls back to the local one (-1). Kind 7 looks only at
     * the remote version. All other kinds compare both versions. A version of 0 means that side is
     * absent.
     */
    final override fun evaluate(context: Context, s: String, versions: VersionSource): SelectionResult {
        when (kind) {
          6 -> {
              val result = SelectionResult(1)
              val remote = versions.getRemoteVersion(context, s, true)
              result.remoteVersion = remote
              if (remote != 0) {
                  result.selection = 1
              } else {
                  val local = versions.getLocalVersion(context, s)
                  result.localVersion = local
                  if (local != 0) {
                      result.selection = -1
                  }
              }
              return result
          }
          7 -> {
              val result = SelectionResult(1)
              val remote = versions.getRemoteVersion(context, s, false)
              result.remoteVersion = remote
              result.selection = if (remote != 0) 1 else 0
              return result
          }
          else -> {
              val result = SelectionResult(1)
              val local = versions.getLocalVersion(context, s)
              result.localVersion = local
              // The remote lookup is called with true only when no local version exists.
              val remote = if (local != 0) versions.getRemoteVersion(context, s, false) else versions.getRemoteVersion(context, s, true)
              result.remoteVersion = remote
              val i = result.localVersion
              // 0 when neither version is present, otherwise 1 picks the remote module and -1 the local one
              result.selection = if (i == 0 && remote == 0) 0 else if (kind == 8) (if (i < remote) 1 else -1) else (if (remote >= i) 1 else -1)
              return result
          }
        }
    }

    open fun shouldHandleConfigChange(activity: Activity, configuration: Configuration): Boolean = false

    open fun createNotificationSettingsIntent(activity: Activity): Intent {
        val intent = Intent()
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra("app_package", activity.packageName)
        intent.putExtra("app_uid", activity.applicationInfo.uid)
        return intent
    }

    open fun getCellularType(context: Context, manager: TelephonyManager): Int = 3

    open fun prepare(context: Context) { }

    open fun isEnabled(context: Context): Boolean = false

    open fun getRingerMode(manager: AudioManager): Int = AudioManager.RINGER_MODE_SILENT

    open fun onResume(activity: Activity) { }

    /**
     * The system service is cast without a null check, so a device without telephony would fail
     * here.
     */
    open fun getDataNetworkType(context: Context): Int {
        return (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkType
    }

    /**
     * Each call returns a new, empty collection: kind 19 an insertion-ordered set, 20 a list, 21 a
     * concurrent map, and any other kind an insertion-ordered map.
     */
    final override fun y(): Any {
        return when (kind) {
            19 -> LinkedHashSet<Any>()
            20 -> arrayListOf<Any>()
            21 -> ConcurrentHashMap<Any, Any>()
            else -> LinkedHashMap<Any, Any>()
        }
    }

    companion object {
        /**
         * Volatile makes a write from one thread visible to readers on other threads.
         */
        @JvmField
        @Volatile
        var instance: AdsHelper? = null

        @JvmStatic
        fun decorate(s: String): String = "♥${s}♚"

        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            @Suppress("DEPRECATION")
            val networkInfo = ((context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).run {
                if (Build.VERSION.SDK_INT >= 23) {
                    getNetworkCapabilities(activeNetwork)
                } else {
                    activeNetworkInfo
                }
            })
            return networkInfo != null
        }

        @JvmStatic
        fun getCookieManager(): CookieManager? {
            val util = AdsServices.current.util
            val myUid = Process.myUid()
            // No cookie manager for the root (0) and system (1000) uids
            return if (myUid == 0 || myUid == 1000) null else try {
                CookieManager.getInstance()
            } catch (e: Throwable) {
                AdLog.error("Failed to obtain CookieManager.", e)
                AdsServices.current.errorReporter.report("ApiLevelUtil.getCookieManager", e)
                null
            }
        }

        @JvmStatic
        fun launchIntent(context: Context, intent: Intent, launchCallback: LaunchCallback?, resultCallback: ResultCallback?, openByUri: Boolean): Boolean {
            var result: Int
            return if (openByUri) {
                try {
                    val util = AdsServices.current.util
                    result = AdUtil.openUri(context, intent.data)
                    launchCallback?.onLaunched()
                } catch (e: ActivityNotFoundException) {
                    AdLog.warn(e.message)
                    result = 6
                }
                resultCallback?.onResult(result)
                result == 5
            } else {
                try {
                    AdTrace.debug("Launching an intent: " + intent.toURI())
                    val util = AdsServices.current.util
                    AdUtil.startActivity(context, intent)
                    launchCallback?.onLaunched()
                    resultCallback?.onIntentLaunched(true)
                    true
                } catch (e: ActivityNotFoundException) {
                    AdLog.warn(e.message)
                    resultCallback?.onIntentLaunched(false)
                    false
                }
            }
        }

        @JvmStatic
        fun openOverlayIntent(context: Context, intentParams: IntentParams?, launchCallback: LaunchCallback?, resultCallback: ResultCallback?): Boolean {
            if (intentParams == null) {
                AdLog.warn("No intent data for launcher overlay.")
                return false
            }
            L7_2.a(context)
            val openByUri = intentParams.openByUri
            val intent: Intent? = intentParams.intent
            if (intent != null) {
                return launchIntent(context, intent, launchCallback, resultCallback, openByUri)
            }
            val viewIntent = Intent()
            val url = intentParams.url
            if (TextUtils.isEmpty(url)) {
                AdLog.warn("Open GMSG did not contain a URL.")
                return false
            }
            val mimeType = intentParams.mimeType
            // The MIME type is set only when present, because setDataAndType with an empty type
            // would replace a type the URL could otherwise imply.
            if (TextUtils.isEmpty(mimeType)) {
                viewIntent.data = Uri.parse(url)
            } else {
                viewIntent.setDataAndType(Uri.parse(url), mimeType)
            }
            viewIntent.action = "android.intent.action.VIEW"
            val packageName = intentParams.packageName
            if (!TextUtils.isEmpty(packageName)) {
                viewIntent.setPackage(packageName)
            }
            val componentName = intentParams.componentName
            if (!TextUtils.isEmpty(componentName)) {
                // The component must be "package/class". A limit of 2 keeps later slashes in the
                // class, so "a.b/.C/x" gives "a.b" and ".C/x", while text without a slash aborts
                // the launch.
                val parts = componentName!!.split("/", limit = 2)
                if (parts.size < 2) {
                    AdLog.warn("Could not parse component name from open GMSG: $componentName")
                    return false
                }
                viewIntent.setClassName(parts[0], parts[1])
            }
            val flags = intentParams.flags
            if (!TextUtils.isEmpty(flags)) {
                try {
                    // Flags must be a decimal integer string; a bad value is only logged, and the
                    // launch goes on without extra flags.
                    viewIntent.addFlags(flags!!.toInt())
                } catch (e: NumberFormatException) {
                    AdLog.warn("Could not parse intent flags.")
                }
            }
            // The two registry flags are checked in order, and the first that is true wins: one
            // adds a launch flag and a custom-tabs opt-out extra, and the other lets AdUtil
            // prepare custom tabs.
            if ((FlagRegistry.instance.values.get(L7_2.j4) as Boolean)) {
                viewIntent.addFlags(268435456)
                viewIntent.putExtra("android.support.customtabs.extra.user_opt_out", true)
            } else if ((FlagRegistry.instance.values.get(L7_2.i4) as Boolean)) {
                val util = AdsServices.current.util
                AdUtil.prepareCustomTabs(context, viewIntent)
            }
            return launchIntent(context, viewIntent, launchCallback, resultCallback, openByUri)
        }
    }
}
