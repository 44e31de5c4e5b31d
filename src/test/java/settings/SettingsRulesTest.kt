/*
 * Checks three state rules on their own, without any screen. The first is how an auto-delete age
 * picks its label. The second is how a text size set through the forwarder is stored and labelled,
 * and the third is how BackupState.copy uses its mask to choose which fields take new values.
 */
package settings

import android.content.Context
import app.backup.BackupState
import app.domain.BackupProgress
import app.prefs.PrefValue
import app.prefs.Preferences
import app.ui4.IntegerForwarder
import font.FontState
import messagesettings.MessageSettingsState
import notificationprefs.StateFunction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stateupdates.StateUpdate
import store.PrefStore

@RunWith(RobolectricTestRunner::class)
class SettingsRulesTest {

    @Test
    fun theAutoDeleteAgeIsLabelledNeverOrByItsDays() {
        val labels = arrayOf("Never", "After %d days")
        val state = MessageSettingsState(previewsSummary = "Hide contents")

        assertEquals("Never", (StateFunction(5, 0, labels).invoke(state) as MessageSettingsState).autoDeleteSummary)
        // Age 30 fills %d in the second label, giving "After 30 days", while previewsSummary is
        // carried over; a null age hands back the very same state object.
        val month = StateFunction(5, 30, labels).invoke(state) as MessageSettingsState
        assertEquals(MessageSettingsState("Hide contents", 30, "After 30 days"), month)
        assertSame(state, StateFunction(5, null, labels).invoke(state))
    }

    @Test
    fun aPickedTextSizeIsStoredAndLabelled() {
        val context: Context = RuntimeEnvironment.getApplication()
        val shared = context.getSharedPreferences("settings-test", 0)
        val prefs = Preferences(context, PrefStore(shared), shared)

        // Invoking the forwarder with 3 reaches the pref's set, as the read-back below shows.
        IntegerForwarder(1, prefs.textSize, PrefValue::class.java, "set", "set(Ljava/lang/Object;)V", 0).invoke(3)

        assertEquals(3, prefs.textSize.get())
        val labels = arrayOf<String?>("Small", "Normal", "Large", "Larger")
        // The stored size 3 picks labels[3], "Larger"; with null the default FontState comes back
        // unchanged.
        assertEquals(FontState(textSize = 3, textSizeSummary = "Larger"), StateUpdate(4, prefs.textSize.get(), labels).invoke(FontState()))
        assertEquals(FontState(), StateUpdate(4, null, labels).invoke(FontState()))
    }

    @Test
    fun aBackupStateCopyReplacesOnlyTheFieldsOutsideTheMask() {
        val idle = BackupProgress.Idle()
        val running = BackupProgress.Running(10, 4)
        val state = BackupState(idle, idle, "Never", listOf("a"), false)

        // Mask 13 keeps the backup's progress, the label and the list: only the restore's changes.
        val copy = BackupState.copy(state, running, running, "Today", emptyList<Any>(), 13)

        // 13 is 8 + 4 + 1, so bits 0, 2 and 3 are set and bit 1 is clear. Only the second field
        // takes its new value, and the fifth, which is not passed, is kept.
        assertEquals(BackupState(idle, running, "Never", listOf("a"), false), copy)
        assertEquals(BackupState(idle, running, "Never", listOf("a"), false).hashCode(), copy.hashCode())
        assertNotEquals(state.hashCode(), copy.hashCode())
    }
}
