/*
 * Resolves an experiment value from a SettingsState. Once enabled, each key draws one option at
 * random, reports it to the tracker and stores its id, so later calls return that same option.
 */
package app.experiments

import android.preference.PreferenceManager
import prefs.SettingsState
import java.util.Random

// Kind 0 supplies the shared preferences; any other kind yields the stored or a newly drawn variant.
class ExperimentLookup (private val owner: SettingsState, private val i: Int) :
    () -> Any? {

    override fun invoke(): Any? {
        when (i) {
            0 -> return PreferenceManager.getDefaultSharedPreferences(owner.context)
            else -> {
                var value: Any? = null
                // A stored id no longer among the options, a disabled experiment and an option
                // whose value is null all fall through to defaultValue.
                if (owner.enabled && owner.selected.value.contains(owner.key())) {
                    val id = owner.selected.value.getString(owner.key(), null)
                    value = owner.options.firstOrNull { it.id == id }?.value
                } else if (owner.enabled) {
                    // options must be non-empty, because nextInt(0) throws.
                    val index = Random().nextInt(owner.options.size)
                    val variant = owner.options[index]
                    owner.tracker.track(
                        variant.id,
                        "Experiment: ${owner.label}"
                    )
                    owner.selected.value.edit()
                        .putString(owner.key(), variant.id)
                        .apply()
                    value = variant.value
                }
                return value ?: owner.defaultValue
            }
        }
    }
}
