/*
 * Builds a MainState reducer from permission flags captured at construction, plus two values read
 * only when it runs: the prompt-shown preference and the READ_PHONE_STATE permission. Every other
 * field of the state is kept as it is.
 */
package app.main

import app.manager.PermissionManagerImpl

class PermissionStateReducer(
    private val host: MainViewModel,
    private val defaultSms: Boolean,
    private val smsPermission: Boolean,
    private val contactPermission: Boolean,
    private val isOtherApp: Boolean
) : (Any?) -> MainState {

    override operator fun invoke(o: Any?): MainState {
        val state = o as MainState
        // Throws ClassCastException if the preference value is not a Boolean.
        val promptShown = host.prefs.promptShown.get() as Boolean
        val phonePermission = (host.permissionManager as PermissionManagerImpl).hasPermission("android.permission.READ_PHONE_STATE")
        return state.copy(
            defaultSms = defaultSms,
            smsPermission = smsPermission,
            contactPermission = contactPermission,
            phonePermission = phonePermission,
            promptShown = promptShown,
            isOtherApp = isOtherApp,
        )
    }
}
