/*
 * Ignores the event's value, rereads the applied key from preferences and dispatches it into a
 * copied ThemeState.
 */
package app.theme

import app.functions.OneArgFunction
import app.settings.SettingsViewModel

/**
 * My themes hear the applied theme change through this: the state takes the applied theme's key,
 * so the list marks it.
 */
class ThemeStateHandler(private val viewModel: SettingsViewModel, private val kind: Int) : OneArgFunction {

    override fun invoke(value: Any?): Any? {
        // A non-String preference value fails this cast.
        val keyTheme = viewModel.prefs.keyTheme.get() as String
        viewModel.dispatch { state -> (state as ThemeState).copy(keyTheme = keyTheme) }
        return Unit
    }
}
