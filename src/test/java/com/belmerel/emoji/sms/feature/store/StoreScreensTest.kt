/*
 * Exercises the store's screens end to end under Robolectric against a StoreServer started before
 * and stopped after each test. Helpers pump the main looper while polling, since the store's
 * answers arrive on other threads; they also find the first RecyclerView in a view tree and reach
 * the store tab's Conductor controller inside MainActivity. The tests open each store from the tab
 * and download a font, a theme and a sticker pack, the last two again after the server is stopped
 * and restarted on the same port. Others favourite an emoji, reorder and remove items in My
 * themes, and apply a saved theme. Each then checks Realm, Preferences and the typefaces and
 * colours the open screens show.
 */
package com.belmerel.emoji.sms.feature.store

import android.Manifest
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.colorpicker.ColorPickerFragment
import app.emoji.StickerRepository
import app.emojipanel.EmojiPanelFragment
import app.prefs.Preferences
import app.presenter2.EmojiListFragment
import app.store.StoreFragment
import app.store.detail.DetailStickerViewModel
import com.belmerel.emoji.sms.common.HVApplication
import com.belmerel.emoji.sms.domain.theme.FontBeanEntity
import com.belmerel.emoji.sms.domain.theme.ThemeEntity
import com.belmerel.emoji.sms.feature.compose.ComposeActivity
import com.belmerel.emoji.sms.feature.main.MainActivity
import com.belmerel.emoji.sms.feature.store.detail.sticker.DetailStickerActivity
import com.belmerel.emoji.sms.feature.store.detail.theme.DetailThemeActivity
import com.belmerel.emoji.sms.feature.store.emoji.EmojiStoreActivity
import com.belmerel.emoji.sms.feature.store.mytheme.MyThemeActivity
import com.belmerel.emoji.sms.feature.store.sticker.StickerStoreActivity
import com.belmerel.emoji.sms.feature.store.theme.ThemeStoreActivity
import com.bluelinelabs.conductor.Conductor
import com.google.gson.internal.p_2
import domain.SyncIdleState
import domain.SyncProgress
import fonts.FontCache
import io.realm.Realm
import model.EmojiEntity
import model.StickerEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowTelephony
import phoneproviders.PhoneProviders
import storeserver.StoreServer

/** The store's screens from the start, over the local store server, joined as the app joins them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HVApplication::class)
class StoreScreensTest {
    private lateinit var server: StoreServer

    @Before
    fun setUp() {
        // A fresh server for each test; tests that restart it reassign this field, so tearDown
        // stops the one that is running.
        server = StoreServer.start(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** Runs the main looper until the store's answers (on their own threads) have arrived. */
    private fun waitUntil(done: () -> Boolean) {
        // At most 500 rounds of a 10 ms sleep, so about five seconds plus idle time before
        // failing.
        repeat(500) {
            // Idling first runs callbacks posted from background threads, then the condition is
            // checked on the main thread.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        // Reached only when the condition never held in any round.
        fail("the screen did not get there")
    }

    /** The list of the first page (a fragment of type T in the screen's pager), once it shows rows. */
    private inline fun <reified T : androidx.fragment.app.Fragment> firstPage(activity: FragmentActivity): RecyclerView {
        // Set on every poll by the lambda; the value from the successful poll is returned.
        var list: RecyclerView? = null
        waitUntil {
            // The fragment may not exist yet or may have no view, so each step is null-safe and
            // the poll simply retries.
            list = activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.view?.let { findList(it) }
            (list?.childCount ?: 0) > 0
        }
        // Non-null here, because the poll only ends once the list has a positive childCount.
        return list!!
    }

    /** The inbox's store tab, shown. */
    private fun storeTab(main: MainActivity): StoreFragment {
        // Tab 1 is shown first so its container holds the StoreFragment before the router is read.
        main.showTab(1)
        // Conductor's attachRouter returns the router already attached to that container, so
        // backstack[0] is the tab's root controller.
        return Conductor.attachRouter(main, main.mBinding.containerStoreTheme, null).backstack[0].controller as StoreFragment
    }

    /**
     * Depth-first search: the view itself if it is a RecyclerView, otherwise the first match among
     * its children in order, otherwise null; a layout holding a toolbar and then a list gives the
     * list.
     */
    private fun findList(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is android.view.ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findList(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    /** The inbox's store tab opens each store by its button, lists the store's fonts and downloads one. */
    @Test
    fun theStoreTabOpensEachStoreAndDownloadsAFont() {
        PhoneProviders.register()
        val store = storeTab(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        val binding = store.binding
        // Each button is tapped in turn and its started intent is taken at once, so each entry is
        // the activity that button opened, or null if it opened none.
        val opened = listOf(binding.themeStoreButton, binding.stickerStoreButton, binding.emojiStoreButton, binding.myThemeButton).map {
            (it as View).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // shortClassName is relative to the package, which is why the expected names begin
            // with a dot.
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.shortClassName
        }
        assertEquals(listOf(".feature.store.theme.ThemeStoreActivity", ".feature.store.sticker.StickerStoreActivity",
            ".feature.store.emoji.EmojiStoreActivity", ".feature.store.mytheme.MyThemeActivity"), opened)

        // The same tab also lists the store's fonts; rows appear once the server has answered.
        val fonts = binding.recyclerView as RecyclerView
        waitUntil { fonts.childCount > 0 }
        fonts.getChildAt(0).performClick()
        // The download counts as done once a FontBeanEntity is saved in Realm; reaching that state
        // is the check.
        waitUntil { Realm.getDefaultInstance().where(FontBeanEntity::class.java).findFirst() != null }
    }

    /** A suggestion of the store tab's banner opens the emoji store on its tag, which lists that tag's emojis. */
    @Test
    fun aBannerSuggestionOpensTheEmojiStoreOnItsTag() {
        PhoneProviders.register()
        val store = storeTab(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        val banner = store.binding.viewPager as android.view.ViewGroup
        // The page it shows (its pages lie side by side, the banner scrolled to the current one)
        fun shown() = (0 until banner.childCount).map { banner.getChildAt(it) }.singleOrNull { it.width > 0 && it.left == banner.scrollX }
        // Only the page at the banner's scroll position with a nonzero width matches; singleOrNull
        // gives null before layout or while two pages match, so the poll waits.
        waitUntil { shown() != null }
        shown()!!.performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The tag travels in the key_tag_emoji extra, and the server's banner is expected to carry
        // Popular.
        assertEquals("Popular", opened.getStringExtra("key_tag_emoji"))

        val emojis = Robolectric.buildActivity(EmojiStoreActivity::class.java, opened).setup().get()
        // The first page of that tag is expected to hold a single emoji.
        assertEquals(1, firstPage<EmojiListFragment>(emojis).adapter!!.itemCount)
    }

    /**
     * The inbox's store tab opens the theme store, which lists the first tab's themes; a theme opens its detail, which
     * downloads it (again after a failed try) and then applies it: the open inbox's rows and a conversation's messages
     * take its font, and a theme without a font brings back the bundled one.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // typefaces from font files
    fun aStoreThemeIsDownloadedFromItsDetailAndApplied() {
        val app = RuntimeEnvironment.getApplication()
        PhoneProviders.register()
        // Contacts and SMS access plus the default SMS package give the inbox rows whose title
        // typeface is read below.
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS)
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(app.packageName)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Looks the first row up on every call instead of keeping a view, so a row bound again
        // after the theme changes is still found.
        fun title() = main.get().mBinding.recyclerView.getChildAt(0)?.findViewById<TextView>(com.belmerel.emoji.sms.R.id.title)
        waitUntil { title() != null }
        // The typeface before any theme; later checks compare against it to show the theme's font
        // replaced it and the fontless theme restored it.
        val bundled = title()!!.typeface
        fun openThemeStore(): ThemeStoreActivity {
            val tab = storeTab(main.get())
            (tab.binding.themeStoreButton as View).performClick()
            // The store tab's button started ThemeStoreActivity, and the popped intent is used to
            // build it.
            return Robolectric.buildActivity(ThemeStoreActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        }
        val store = openThemeStore()
        // The first row of the first page is the theme downloaded below.
        firstPage<ColorPickerFragment>(store).getChildAt(0).performClick()
        val opened = shadowOf(store).nextStartedActivity
        assertEquals(DetailThemeActivity::class.java.name, opened.component!!.className)

        val detail = Robolectric.buildActivity(DetailThemeActivity::class.java, opened).setup().get()
        // The key names the theme's Realm row, the saved preference and the folder its font is
        // read from.
        val key = detail.presenter.themeModel.getKeyTheme()
        // The store can't be reached: the first try fails, and a second tap tries again
        val port = java.net.URI(server.url()).port
        server.stop()
        // The state is read right after the tap: SyncProgress means the download started at once,
        // and SyncIdleState later means it gave up.
        detail.mBinding.linearBackgroundDownload.performClick()
        val status = (detail.presenter.themeRepository as app.emoji.ThemeRepository).statusSubject
        assertTrue(status.value is SyncProgress)
        waitUntil { status.value is SyncIdleState }
        server = StoreServer.start(RuntimeEnvironment.getApplication(), port)
        detail.mBinding.linearBackgroundDownload.performClick()
        // The installed status text is the sign that the download finished; the ThemeEntity row is
        // checked next.
        waitUntil { detail.mBinding.statusText.text.toString() == detail.getString(com.belmerel.emoji.sms.R.string.store_status_installed) }
        assertNotNull(Realm.getDefaultInstance().where(ThemeEntity::class.java).equalTo("keyTheme", key).findFirst())
        // With the theme installed, this third tap applies it instead of downloading.
        detail.mBinding.linearBackgroundDownload.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Applying stores the key in Preferences.keyTheme and finishes the detail screen.
        assertEquals(key, (p_2.v().clientProvider.get() as Preferences).keyTheme.get())
        assertTrue(detail.isFinishing)

        // The theme's font, read from its file, on the inbox's rows and on the messages of a conversation opened from one
        val font = FontCache.fonts[java.io.File(app.cacheDir, "theme_emoji_messenger/$key/font/ocean.ttf").path]
        assertTrue(font != null)
        // (the row gives the title its style on the font's family)
        waitUntil { title()?.typeface == android.graphics.Typeface.create(font, android.graphics.Typeface.NORMAL) && title()!!.typeface != bundled }
        // Opening the first row starts ComposeActivity for that conversation.
        main.get().mBinding.recyclerView.getChildAt(0).performClick()
        val compose = Robolectric.buildActivity(ComposeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        fun text() = compose.mBinding.messageList.getChildAt(0)?.findViewById<TextView>(com.belmerel.emoji.sms.R.id.contentLayout)
        waitUntil { text() != null }
        // Message text carries the cached font itself, not a styled copy, so it is compared with
        // font directly.
        assertEquals(font, text()!!.typeface)

        // A theme without a font (the second one) brings the bundled font back to the inbox
        firstPage<ColorPickerFragment>(openThemeStore()).getChildAt(1).performClick()
        val other = Robolectric.buildActivity(DetailThemeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // As with the first theme, the first tap downloads and, once installed, the second
        // applies.
        other.mBinding.linearBackgroundDownload.performClick()
        waitUntil { other.mBinding.statusText.text.toString() == other.getString(com.belmerel.emoji.sms.R.string.store_status_installed) }
        other.mBinding.linearBackgroundDownload.performClick()
        // The inbox title going back to the bundled typeface shows that applying a fontless theme
        // drops the earlier font.
        waitUntil { title()?.typeface == bundled }
    }

    /** The sticker store lists the packs; a pack opens its detail, which downloads and stores it (again after a failed try). */
    @Test
    fun aStorePackIsDownloadedFromItsDetail() {
        // The sticker store is built on its own, without MainActivity.
        val store = Robolectric.buildActivity(StickerStoreActivity::class.java).setup().get()
        var list: RecyclerView? = null
        waitUntil {
            // Searches the whole window, since the pack list is not reached through a fragment
            // type here.
            list = findList(store.window.decorView)
            (list?.childCount ?: 0) > 0
        }
        list!!.getChildAt(0).performClick()
        val opened = shadowOf(store).nextStartedActivity
        assertEquals(DetailStickerActivity::class.java.name, opened.component!!.className)

        val detail = Robolectric.buildActivity(DetailStickerActivity::class.java, opened).setup().get()
        val download = detail.getString(com.belmerel.emoji.sms.R.string.download)
        fun shown() = (detail.mBinding.m as android.widget.TextView).text.toString()
        // The detail shows the Download label once the pack's information has loaded.
        waitUntil { shown() == download }
        // The store can't be reached: the pack shows Download again
        val port = java.net.URI(server.url()).port
        server.stop()
        detail.findViewById<android.view.View>(2131362365)!!.performClick()
        // ViewModelProvider with the activity as owner and its factory returns the activity's own
        // cached view model, so this statusSubject is the one the screen follows.
        val status = (androidx.lifecycle.ViewModelProvider(detail, detail.viewModelFactory)[DetailStickerViewModel::class.java]
            .stickerRepository as StickerRepository).statusSubject
        assertTrue(status.value is SyncProgress)
        waitUntil { status.value is SyncIdleState }
        Thread.sleep(100) // the screen takes the store's status 16 ms at a time
        shadowOf(Looper.getMainLooper()).idle()
        // After the failed try the label is back at Download, so the pack can be tried again.
        assertEquals(download, shown())

        server = StoreServer.start(RuntimeEnvironment.getApplication(), port)
        detail.findViewById<android.view.View>(2131362365)!!.performClick()
        // Waits for any pack to be stored, then checks that it is sticker_cats.
        waitUntil { Realm.getDefaultInstance().where(StickerEntity::class.java).findFirst() != null }
        assertNotNull(Realm.getDefaultInstance().where(StickerEntity::class.java).equalTo("keySticker", "sticker_cats").findFirst())
    }

    /** The emoji store lists the first tab's emojis; a star chooses one for the emoji panel. */
    @Test
    fun aStarredStoreEmojiIsStoredAsAFavourite() {
        val store = Robolectric.buildActivity(EmojiStoreActivity::class.java).setup().get()
        // The star view inside the first emoji row marks that emoji as a favourite.
        firstPage<EmojiListFragment>(store).getChildAt(0).findViewById<android.view.View>(com.belmerel.emoji.sms.R.id.img_emoji_selected)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val stored = Realm.getDefaultInstance().where(EmojiEntity::class.java).findAll()
        // Exactly one EmojiEntity stored: only the starred emoji is saved.
        assertEquals(1, stored.size)
        assertTrue(stored[0]!!.isFavorite)
    }

    /** My themes lists the downloaded packs, fonts and favourite emojis; a drag reorders the packs and the emojis, a swipe removes a font. */
    @Test
    fun myThemesReordersPacksAndEmojisAndRemovesAFont() {
        // One Realm instance on the test thread seeds the rows and later reads them, so it is
        // refreshed before the checks.
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            // Positions 0 and 1 give the starting orders cats then dogs, and smile then laugh.
            it.copyToRealmOrUpdate(StickerEntity(1, "Cats", keySticker = "sticker_cats", position = 0))
            it.copyToRealmOrUpdate(StickerEntity(2, "Dogs", keySticker = "sticker_dogs", position = 1))
            it.copyToRealmOrUpdate(EmojiEntity(7, "smile", "\uD83D\uDE00", isFavorite = true, position = 0))
            it.copyToRealmOrUpdate(EmojiEntity(8, "laugh", "\uD83D\uDE02", isFavorite = true, position = 1))
            it.copyToRealmOrUpdate(FontBeanEntity().apply { id = 9; keyFont = "font_bold"; position = 0 })
        }
        val activity = Robolectric.buildActivity(MyThemeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // My themes hosts its panel as the root controller of its Conductor router.
        val panel = activity.router.router.backstack[0].controller as EmojiPanelFragment
        // Two packs, two favourite emojis and one font, matching the seeded rows.
        assertEquals(listOf(2, 2, 1), listOf(panel.stickerFavoriteAdapter.itemCount, panel.emojiFavoriteAdapter.itemCount, panel.fontDownloadedAdapter.itemCount))

        // Pair(0, 1) moves the item at 0 to 1, as a drag does; with two items the assertions below
        // show them swapped.
        panel.stickerSelections.onNext(Pair(0, 1))
        panel.emojiSelections.onNext(Pair(0, 1))
        // The swipe handler invoked for position 0 removes the only font.
        app.emojipanel.SwipeListener(panel, 0).invoke(0)
        shadowOf(Looper.getMainLooper()).idle()

        // refresh brings the panel's writes into this instance before querying.
        realm.refresh()
        // Sorted by position, dogs now comes before cats and laugh before smile.
        assertEquals(listOf("sticker_dogs", "sticker_cats"), realm.where(StickerEntity::class.java).sort("position").findAll().map { it.keySticker })
        assertEquals(listOf("laugh", "smile"), realm.where(EmojiEntity::class.java).sort("position").findAll().map { it.nameEmoji })
        assertEquals(0, realm.where(FontBeanEntity::class.java).findAll().size)
    }

    /**
     * A theme of my themes is applied through its dialog (its strings are the numbered ones the
     * dialog asks for), and the inbox, open below, takes its colours.
     */
    @Test
    fun aThemeOfMyThemesIsAppliedThroughItsDialog() {
        PhoneProviders.register()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Realm.getDefaultInstance().executeTransaction {
            // The colours are #RRGGBB strings, and theme_ocean is the key expected in Preferences
            // after applying.
            it.copyToRealmOrUpdate(ThemeEntity(5, nameTheme = "Ocean", keyTheme = "theme_ocean", colorTheme = "#E91E63",
                colorSecondaryCompose = "#4CAF50", colorIconTop = "#FFFFFF"))
        }
        val activity = Robolectric.buildActivity(MyThemeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val panel = activity.router.router.backstack[0].controller as EmojiPanelFragment
        // Tapping the saved theme opens a dialog whose txt_accept view applies it.
        panel.binding!!.recyclerMyTheme.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(com.belmerel.emoji.sms.R.id.txt_accept)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("theme_ocean", (p_2.v().clientProvider.get() as Preferences).keyTheme.get())
        assertTrue(activity.isFinishing)
        val tabs = main.mBinding.bottomNavigation
        // Each #RRGGBB string becomes an opaque ARGB int, so #E91E63 gives 0xFFE91E63: tab 0 takes
        // colorTheme, and tabs 1 and 2 take colorSecondaryCompose.
        assertEquals(listOf(0xFFE91E63, 0xFF4CAF50, 0xFF4CAF50).map { it.toInt() }, (0..2).map { (tabs.getChildAt(it) as TextView).currentTextColor })
        // colorIconTop #FFFFFF becomes opaque white, Color.WHITE, on the toolbar title.
        assertEquals(Color.WHITE, main.mBinding.toolbarTitle.currentTextColor)
    }
}
