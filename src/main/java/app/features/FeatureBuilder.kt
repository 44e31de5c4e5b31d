/*
 * A settings state that is filled field by field and then read through SettingsState's overrides,
 * which forward to those fields. The tracker and selected getters dereference with !!. So manager
 * and primaryLookup must be set before tracker is read, and before selected's value is requested;
 * otherwise they throw NullPointerException.
 */
package app.features

import android.content.SharedPreferences
import app.experiments.ExperimentVariant
import app.lang.LazyHolder
import app.services.ConversationManager
import prefs.SettingsState

/**
 * An experiment as the injector builds it: its name (key), variants, tracker (manager), and the
 * lazy lookups of its preferences (primary), of whether the user qualifies (the locale check) and
 * of the variant drawn (secondary).
 */
class FeatureBuilder : SettingsState() {
    @JvmField
    var manager: ConversationManager? = null

    @JvmField
    var primaryLookup: LazyHolder? = null

    @JvmField
    var localeCheck: LazyHolder? = null

    @JvmField
    var secondaryLookup: LazyHolder? = null

    @JvmField
    var key: String = ""

    @JvmField
    var variants: List<ExperimentVariant> = emptyList()

    override val selected: Lazy<SharedPreferences>
        get() = lazy { primaryLookup!!.value as SharedPreferences }

    override val options: List<ExperimentVariant>
        get() = variants

    override val tracker: ConversationManager
        get() = manager!!

    override val label: String
        get() = key

    override fun key(): String = key
}
