/*
 * Builds the experiment with FeatureBuilder and calls ExperimentLookup for its value, recording
 * every track call on the ConversationManager stub. An enabled experiment must pick a variant,
 * report it once with the label "Experiment: " plus its key, and give the same value later without
 * reporting again. A disabled experiment, or a stored id that names no variant, gives null and
 * reports nothing.
 */
package app.experiments

import app.features.FeatureBuilder
import app.lang.LazyHolder
import app.services.ConversationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The drawer badges experiment as the main screen's injector builds it. */
@RunWith(RobolectricTestRunner::class)
class ExperimentLookupTest {
    private val tracked = mutableListOf<Pair<String, String>>()

    private fun experiment(enabled: Boolean) = FeatureBuilder().apply {
        context = RuntimeEnvironment.getApplication()
        manager = object : ConversationManager {
            override fun track(id: String, label: String) {
                tracked += id to label
            }
        }
        primaryLookup = LazyHolder(ExperimentLookup(this, 0))
        key = "Drawer Badges"
        variants = listOf(ExperimentVariant(false, "variant_a"), ExperimentVariant(true, "variant_b"))
        this.enabled = enabled
    }

    @Test
    fun anEnabledExperimentDrawsOneVariantReportsItAndKeepsIt() {
        val value = ExperimentLookup(experiment(true), 1).invoke()
        val (id, label) = tracked.single()
        assertEquals("Experiment: Drawer Badges", label)
        // The value is the chosen variant's boolean, so it is true exactly when variant_b, the
        // variant built with true, was tracked.
        assertEquals(id == "variant_b", value)

        // A new builder and lookup still give the same value, so the choice is kept in the
        // selected preferences, not in the objects.
        assertEquals(value, ExperimentLookup(experiment(true), 1).invoke())
        assertEquals(1, tracked.size)
    }

    @Test
    fun aDisabledExperimentOrAStoredIdOfNoVariantGivesTheDefault() {
        val disabled = experiment(false)
        assertNull(ExperimentLookup(disabled, 1).invoke())
        assertTrue(tracked.isEmpty())

        val stale = experiment(true)
        // Stores an id that no variant has under the experiment's key. commit writes it at once,
        // before the lookup reads it.
        stale.selected.value.edit().putString(stale.key(), "variant_gone").commit()
        assertNull(ExperimentLookup(stale, 1).invoke())
        assertTrue(tracked.isEmpty())
    }
}
