package app.util3

import android.app.Application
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
    private val prefs = Preferences(app, PrefStore(shared), shared)
    private val updater = WidgetUpdater(app, prefs, ContextHolder(app))

    @Test
    fun aNightModeIsStoredAppliedAndTheWidgetsAreUpdated() {
        updater.applyMode(2)

        assertEquals(2, prefs.nightMode.get())
        assertTrue(prefs.night.get())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals("android.appwidget.action.APPWIDGET_UPDATE", shadowOf(app).broadcastIntents.last().action)
    }

    @Test
    fun theAutomaticModeIsOnlyStored() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        shadowOf(app).clearBroadcastIntents()
        updater.applyMode(3)

        assertEquals(3, prefs.nightMode.get())
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertTrue(shadowOf(app).broadcastIntents.isEmpty())
    }
}
