/*
 * Sets up the process at start by building the application component and wiring the rest from it.
 * This covers an injector map from each activity, fragment, receiver, widget provider and service
 * class to its component entry, the migration and manager fields, Realm's default configuration,
 * emoji compatibility, logging trees, RxDogTag and ad settings. p_2.a is set to the new
 * ApplicationComponent before p_2.v() is first called, and every provider below is read from what
 * that call returns. The data migration, background startup and device-id work run as coroutines
 * that onCreate launches and never waits for. attachBaseContext installs MultiDex before any of
 * this.
 */
package com.belmerel.emoji.sms.common

import ads.AdConfig

import advertising.AdsManager

import android.content.Context
import android.util.Log

import androidx.appcompat.widget.u_2
import androidx.multidex.MultiDexApplication

import app.colorpicker.ColorPickerFragment
import app.presenter2.EmojiListFragment

import callbacks.SharedCallback

import collect.ClassMapBuilder

import com.google.android.gms.internal.play_billing.F_2
import com.google.gson.internal.p_2
import com.belmerel.emoji.sms.data.receiver.BlockThreadReceiver
import com.belmerel.emoji.sms.data.receiver.BootReceiver
import com.belmerel.emoji.sms.data.receiver.DeleteMessagesReceiver
import com.belmerel.emoji.sms.data.receiver.MarkArchivedReceiver
import com.belmerel.emoji.sms.data.receiver.MarkReadReceiver
import com.belmerel.emoji.sms.data.receiver.MarkSeenReceiver
import com.belmerel.emoji.sms.data.receiver.MmsReceivedReceiver
import com.belmerel.emoji.sms.data.receiver.MmsReceiver
import com.belmerel.emoji.sms.data.receiver.MmsSentReceiver
import com.belmerel.emoji.sms.data.receiver.MmsUpdatedReceiver
import com.belmerel.emoji.sms.data.receiver.NightModeReceiver
import com.belmerel.emoji.sms.data.receiver.RemoteMessagingReceiver
import com.belmerel.emoji.sms.data.receiver.SendScheduledMessageReceiver
import com.belmerel.emoji.sms.data.receiver.SendSmsReceiver
import com.belmerel.emoji.sms.data.receiver.SmsDeliveredReceiver
import com.belmerel.emoji.sms.data.receiver.SmsProviderChangedReceiver
import com.belmerel.emoji.sms.data.receiver.SmsReceiver
import com.belmerel.emoji.sms.data.receiver.SmsSentReceiver
import com.belmerel.emoji.sms.data.service.AutoDeleteService
import com.belmerel.emoji.sms.data.service.HeadlessSmsSendService
import com.belmerel.emoji.sms.feature.backup.BackupActivity
import com.belmerel.emoji.sms.feature.backup.RestoreBackupService
import com.belmerel.emoji.sms.feature.blocking.BlockingActivity
import com.belmerel.emoji.sms.feature.compose.ComposeActivity
import com.belmerel.emoji.sms.feature.contacts.ContactsActivity
import com.belmerel.emoji.sms.feature.conversationinfo.ConversationInfoActivity
import com.belmerel.emoji.sms.feature.gallery.GalleryActivity
import com.belmerel.emoji.sms.feature.main.MainActivity
import com.belmerel.emoji.sms.feature.main.archived.ArchiveActivity
import com.belmerel.emoji.sms.feature.notificationprefs.NotificationPrefsActivity
import com.belmerel.emoji.sms.feature.premium.PremiumActivity
import com.belmerel.emoji.sms.feature.qkreply.HVReplyActivity
import com.belmerel.emoji.sms.feature.scheduled.ScheduledActivity
import com.belmerel.emoji.sms.feature.settings.SettingsActivity
import com.belmerel.emoji.sms.feature.settings.about.AboutActivity
import com.belmerel.emoji.sms.feature.settings.bubble.BubbleActivity
import com.belmerel.emoji.sms.feature.settings.font.FontActivity
import com.belmerel.emoji.sms.feature.settings.general.SettingGeneralActivity
import com.belmerel.emoji.sms.feature.settings.swipe.SwipeActionActivity
import com.belmerel.emoji.sms.feature.store.detail.sticker.DetailStickerActivity
import com.belmerel.emoji.sms.feature.store.detail.theme.DetailThemeActivity
import com.belmerel.emoji.sms.feature.store.emoji.EmojiStoreActivity
import com.belmerel.emoji.sms.feature.store.mytheme.MyThemeActivity
import com.belmerel.emoji.sms.feature.store.sticker.StickerStoreActivity
import com.belmerel.emoji.sms.feature.store.theme.ThemeStoreActivity
import com.belmerel.emoji.sms.feature.widget.WidgetProvider
import com.uber.rxdogtag.RxDogTag
import com.uber.rxdogtag.autodispose.AutoDisposeConfigurer

import database.HVRealmMigration

import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig

import app.inject.AppHolder
import app.inject.ApplicationComponent

import injector.DispatchingInjector
import injector.Injector
import injector.InjectorHolder

import interactor.DataInteractor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.realm.P_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import androidx.multidex.MultiDex

import logging.LogcatTree as DebugLogTree
import logging.Logger

import managers.AnalyticsManager as AppManager

import migration.HVMigration

import app.config.RemoteConfigManager

import repository.DataRepository

import services.ServiceInitializer

import startup.applyDeviceIds
import startup.runBackgroundStartup

import support.AdsConfig
import support.EmojiStateFunction

import app.avatar.BroadcastLogTree as AppLogTree
import app.avatar.PrefsLogTree as FileLoggingTree

import variant.VariantConfig

class HVApplication : MultiDexApplication(), InjectorHolder {
    /**
     * Built from the 48-entry class map in onCreate and handed out by injector(), so calling
     * injector() before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var dispatchingAndroidInjector: DispatchingInjector<Any>
    /**
     * Taken from the component in onCreate and planted as the third logging tree.
     */
    lateinit var fileLoggingTree: FileLoggingTree
    lateinit var adConfig: AdConfig
    /**
     * Assigned before the ad setup reads key_interval_show_ads from its remote config.
     */
    lateinit var remoteConfigManager: RemoteConfigManager
    /**
     * Set from the component before the background startup coroutine is launched; referralManager
     * returns this same field.
     */
    lateinit var appManager: AppManager


    /**
     * Created before the default Realm configuration is built, and that configuration stores this
     * instance.
     */
    lateinit var realmMigration: HVRealmMigration
    /**
     * Built early in onCreate and run in a GlobalScope coroutine on each process start.
     */
    lateinit var hvMigration: HVMigration

    /** What the start's background work checks is set before it starts billing: the analytics manager. */
    val referralManager: AppManager
        get() = appManager

    /** The billing manager that the start's background work sets up and syncs (the component's). */
    val billingManager: Any
        get() = p_2.v().billingManagerProvider.get()


    override fun injector(): Injector<Any> = dispatchingAndroidInjector

    override fun onCreate() {
        super.onCreate()
        val appModule = AppHolder()
        appModule.application = this
        p_2.a = ApplicationComponent(appModule)

        val component = p_2.v()
        component.managerProvider.get()
        // The migration gets the context, repository and prefs from the component, plus a
        // DataInteractor layered over a DataRepository on the component's data source. It is only
        // built here and runs later in a coroutine.
        hvMigration = HVMigration(
                component.contextProvider.get(),
                component.repository(),
                component.prefsProvider.get(),
                DataInteractor(DataRepository(component.dataSourceProvider.get()))
        )
        appManager = component.appManager()

        F_2.m(48, "expectedSize")
        // The value 48 matches the number of put calls below, so keep the two in step when adding
        // or removing a class.
        val injectors = ClassMapBuilder(48)
        // Keys are classes and values are the component's switch entries, which do not follow
        // class order. For example, ArchiveActivity uses switchA21 and NotificationPrefsActivity
        // uses switchA0, so check the component for the matching entry when adding a class.
        injectors.put(MainActivity::class.java, component.switchA10)
        injectors.put(ArchiveActivity::class.java, component.switchA21)
        injectors.put(BackupActivity::class.java, component.switchB2)
        injectors.put(SettingGeneralActivity::class.java, component.switchB12)
        injectors.put(ComposeActivity::class.java, component.switchB13)
        injectors.put(ContactsActivity::class.java, component.switchB14)
        injectors.put(PremiumActivity::class.java, component.switchB15)
        injectors.put(ConversationInfoActivity::class.java, component.switchB16)
        injectors.put(GalleryActivity::class.java, component.switchB17)
        injectors.put(NotificationPrefsActivity::class.java, component.switchA0)
        injectors.put(HVReplyActivity::class.java, component.switchA1)
        injectors.put(ScheduledActivity::class.java, component.switchA2)
        injectors.put(MyThemeActivity::class.java, component.switchA3)
        injectors.put(SettingsActivity::class.java, component.switchA4)
        injectors.put(EmojiStoreActivity::class.java, component.switchA5)
        injectors.put(ThemeStoreActivity::class.java, component.switchA6)
        injectors.put(StickerStoreActivity::class.java, component.switchA7)
        injectors.put(DetailThemeActivity::class.java, component.switchA8)
        injectors.put(DetailStickerActivity::class.java, component.switchA9)
        injectors.put(BubbleActivity::class.java, component.switchA11)
        injectors.put(FontActivity::class.java, component.switchA12)
        injectors.put(SwipeActionActivity::class.java, component.switchA13)
        injectors.put(AboutActivity::class.java, component.switchA14)
        injectors.put(BlockingActivity::class.java, component.switchA15)
        injectors.put(EmojiListFragment::class.java, component.switchA16)
        injectors.put(ColorPickerFragment::class.java, component.switchA17)
        injectors.put(BlockThreadReceiver::class.java, component.switchA18)
        injectors.put(BootReceiver::class.java, component.switchA19)
        injectors.put(DeleteMessagesReceiver::class.java, component.switchA20)
        injectors.put(MarkArchivedReceiver::class.java, component.switchA22)
        injectors.put(MarkReadReceiver::class.java, component.switchA23)
        injectors.put(MarkSeenReceiver::class.java, component.switchA24)
        injectors.put(MmsReceivedReceiver::class.java, component.switchA25)
        injectors.put(MmsReceiver::class.java, component.switchA26)
        injectors.put(MmsSentReceiver::class.java, component.switchA27)
        injectors.put(MmsUpdatedReceiver::class.java, component.switchA28)
        injectors.put(NightModeReceiver::class.java, component.switchA29)
        injectors.put(RemoteMessagingReceiver::class.java, component.switchB0)
        injectors.put(SendScheduledMessageReceiver::class.java, component.switchB1)
        injectors.put(SmsDeliveredReceiver::class.java, component.switchB3)
        injectors.put(SmsProviderChangedReceiver::class.java, component.switchB4)
        injectors.put(SmsReceiver::class.java, component.switchB5)
        injectors.put(SmsSentReceiver::class.java, component.switchB6)
        injectors.put(WidgetProvider::class.java, component.switchB7)
        injectors.put(AutoDeleteService::class.java, component.switchB8)
        injectors.put(HeadlessSmsSendService::class.java, component.switchB9)
        injectors.put(RestoreBackupService::class.java, component.switchB10)
        injectors.put(SendSmsReceiver::class.java, component.switchB11)
        // The map is complete at this point, and only the 48 classes put above have entries in it.
        dispatchingAndroidInjector = DispatchingInjector(injectors.build())
        fileLoggingTree = component.fileLoggingTreeProvider.get()
        ServiceInitializer(component.contextProvider.get(), component.serviceManager())
        component.prefsProvider.get()
        realmMigration = HVRealmMigration()
        adConfig = AdConfig()
        remoteConfigManager = component.remoteConfigManagerProvider.get()

        // Called with the application before the default configuration below is built and passed
        // to F_2.a0.
        io.realm.F_2.Y(this)
        // Default Realm configuration
        val config = P_2(io.realm.e_2.t)
        config.k = SharedCallback(7)
        // realmMigration is assigned above, so the configuration receives a set instance rather
        // than an uninitialized property.
        config.d = realmMigration
        config.c = 15L
        config.e = true
        config.m = true
        io.realm.F_2.a0(config.a())


        // Copied into a local so the coroutine captures the instance assigned above instead of
        // reading the property later.
        val migration = hvMigration
        // Launched on GlobalScope's default dispatcher without waiting, so it runs alongside the
        // rest of onCreate and the later startup work.
        GlobalScope.launch { migration.migrate() }

        // Runs on the IO dispatcher and reads this application's manager properties. Those are
        // ready because appManager and the component are assigned earlier in onCreate.
        GlobalScope.launch(Dispatchers.IO) { runBackgroundStartup(this@HVApplication) }

        // init Emoji Compat
        val mFontRequest = u_2("Noto Color Emoji Compat")
        // The config loads the font of the request on the app's context.
        val config1 = FontRequestEmojiCompatConfig(applicationContext, mFontRequest.request)
        // Replace-all makes EmojiCompat process every emoji it can render, not only those the
        // system font lacks.
        config1.setReplaceAll(true)
        // init returns the EmojiCompat instance, and that same object goes to p_2.f and to
        // EmojiStateFunction below.
        val emojiRunning = EmojiCompat.init(config1)
        p_2.f(emojiRunning)

        // Runs EmojiStateFunction on the computation scheduler and discards the mapped value.
        // Because subscribe() has no error consumer, any exception it throws goes to
        // RxJavaPlugins.onError.
        Observable
                .just(emojiRunning)
                .map(EmojiStateFunction(1, emojiRunning))
                .subscribeOn(Schedulers.computation())
                .subscribe()

        // fileLoggingTree was assigned from the component earlier in onCreate, so it is set by the
        // time it is planted here.
        Logger.plant(DebugLogTree(), AppLogTree(0), fileLoggingTree)

        // RxDogTag with AutoDispose support
        val builder = RxDogTag.builder()
        // AutoDispose support is configured on the builder before it is installed.
        builder.configureWith(AutoDisposeConfigurer::configure)
        // Installed after the emoji stream above has already subscribed, and RxDogTag hooks only
        // subscriptions made after install.
        builder.install()

        // The interval starts at 0, and the value read from remote config overwrites it before the
        // config reaches AdsManager.
        val adsConfig = AdsConfig(0, 0, 0)
        adsConfig.intervalShowAds = 0
        val list = ArrayList<String>()
        list.clear()
        list.addAll(listOf("127F8B7F034F55855C9D91CCEB04B4C1"))

        // The list passed to applyDeviceIds holds this one entry.
        val listVal = ArrayList<String>()
        listVal.add("127F8B7F034F55855C9D91CCEB04B4C1")

        // getLong gives a Long and toInt keeps its low 32 bits, so 30 stays 30 while 5000000000
        // becomes 705032704.
        adsConfig.intervalShowAds = remoteConfigManager.remoteConfig.getLong("key_interval_show_ads").toInt()
        // The scope is created inline and not stored, so this job cannot be cancelled from here
        // and may finish after onCreate returns.
        CoroutineScope(Dispatchers.IO).launch { applyDeviceIds(this@HVApplication, listVal) }
        // Assigned after the remote interval is set, so AdsManager receives that value in this
        // object.
        AdsManager.getInstance().config = adsConfig
        // isDev is set just before it is logged, so the line always prints false.
        VariantConfig.isDev = false
        Log.i("CustomAds", "Config variant dev: " + VariantConfig.isDev)
        AdConfig.getInstance()

        AdsManager.getInstance().options.enabled = true
        AdsManager.getInstance().options.verbose = false
    }

    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs before onCreate, so classes in secondary dex files can be loaded when onCreate
        // builds the component.
        MultiDex.install(this)
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
