/*
 * Receives the subscription value and dispatches a reducer that rebuilds the whole settings state,
 * changing only the paid flag.
 */
package app.settings

import app.functions.OneArgFunction

/** The settings screen hears of the subscription: kind 0 (the one the code names) keeps whether it is paid in the state. */
class SettingsViewModelHandler(private val viewModel: SettingsViewModel, private val kind: Int) : OneArgFunction {

    override fun invoke(value: Any?): Any? {
        // A null or non-Boolean value throws here, before anything is dispatched.
        val upgraded = value as Boolean
        viewModel.dispatch(OneArgFunction { state ->
            val settings = state as SettingsState
            SettingsState(settings.theme, upgraded, settings.showNativeAds)
        })
        return Unit
    }
}
