/*
 * Describes an experiment for subclasses to fill in: they give the preferences, variants, tracker,
 * label and key, and may override the default value.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import app.experiments.ExperimentVariant
import app.services.ConversationManager

/**
 * An experiment: when enabled, each user is given one of its variants at random, kept in the
 * preferences under its key and reported to its tracker; otherwise the default value holds.
 */
abstract class SettingsState {
    /**
     * context and enabled are plain fields a caller sets after construction. They start as null
     * and false, so an experiment stays off until enabled is set.
     */
    @JvmField
    var context: Context? = null

    @JvmField
    var enabled: Boolean = false

    /** The preferences that keep the variant drawn. */
    abstract val selected: Lazy<SharedPreferences>

    abstract val options: List<ExperimentVariant>

    abstract val tracker: ConversationManager

    abstract val label: String

    open val defaultValue: Any? = null

    /** The preference key of the variant drawn. */
    abstract fun key(): String
}
