/*
 * Checks WidgetUpdater.applyMode against preferences kept in a shared-preferences file of its own.
 * Mode 2 is stored, sets the night flag, switches AppCompat's default night mode to yes and
 * broadcasts a widget update. Mode 3 is only stored, leaving the default night mode and the
 * broadcasts untouched. A third test syncs the providers' conversations, creates one widget for
 * WidgetProvider and checks that WidgetService's row factory lists them.
 */
package app.util3

import android.Manifest
import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.inject.ApplicationComponent
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.feature.widget.WidgetProvider
import com.belmerel.emoji.sms.feature.widget.WidgetService
import com.google.gson.internal.p_2
import org.robolectric.Robolectric
import phoneproviders.PhoneProviders
import androidx.appcompat.app.AppCompatDelegate
import app.manager.ContextHolder
import app.prefs.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import store.PrefStore

@RunWith(RobolectricTestRunner::class)
class WidgetUpdaterTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val shared = app.getSharedPreferences("night-test", 0)
    /**
     * The same SharedPreferences backs both the PrefStore and Preferences, so what applyMode
     * writes is read back through prefs.
     */
    private val prefs = Preferences(app, PrefStore(shared), shared)
    private val updater = WidgetUpdater(app, prefs, ContextHolder(app))

    @Test
    fun aNightModeIsStoredAppliedAndTheWidgetsAreUpdated() {
        updater.applyMode(2)

        assertEquals(2, prefs.nightMode.get())
        assertTrue(prefs.night.get())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // Only the last broadcast is checked, so any earlier broadcasts don't matter.
        assertEquals("android.appwidget.action.APPWIDGET_UPDATE", shadowOf(app).broadcastIntents.last().action)
    }

    @Test
    fun theAutomaticModeIsOnlyStored() {
        // Setting NO and clearing earlier broadcasts first gives a known starting point, so the
        // asserts show that applyMode(3) changed neither.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        shadowOf(app).clearBroadcastIntents()
        updater.applyMode(3)

        assertEquals(3, prefs.nightMode.get())
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertTrue(shadowOf(app).broadcastIntents.isEmpty())
    }

    @Test
    fun theWidgetListsTheSyncedConversations() {
        PhoneProviders.register()
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS)
        // Syncs before any widget exists, so the row factory has conversations to list.
        ApplicationComponent.getSyncRepository(p_2.v()).syncMessages()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // Creates one widget with the widget layout for WidgetProvider; its id is then used to
        // fetch the view it was given.
        val id = widgets.createWidgets(WidgetProvider::class.java, R.layout.widget, 1).single()
        assertTrue(widgets.getViewFor(id).findViewById<View>(R.id.widget_list) != null)

        val rows = Robolectric.buildService(WidgetService::class.java).create().get().onGetViewFactory(Intent())
        // Loads the rows before count and getViewAt are read, which gives four rows.
        rows.onDataSetChanged()
        assertEquals(4, rows.count)
        // The first row's RemoteViews are inflated to check that its name text is filled in.
        val first = rows.getViewAt(0).apply(app, null)
        assertTrue(first.findViewById<TextView>(R.id.widget_name)!!.text.isNotEmpty())
    }
}

