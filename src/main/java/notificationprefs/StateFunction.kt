/*
 * Turns a stored auto-delete age into a new MessageSettingsState. A null value leaves the state as
 * it was, and 0 takes the first label. Any other age is formatted into the second label, so 7 with
 * "%d days" gives "7 days" and sets autoDelete to 7.
 */
package notificationprefs

import messagesettings.MessageSettingsState

/**
 * A change of a settings screen's state by a stored value and the labels it is shown with. Kind 5
 * sets the auto-delete age in days: labels[0] names 0 (off), labels[1] formats any other age.
 */
class StateFunction(val kind: Int, val value: Int?, val labels: Array<String>) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        val settings = state as MessageSettingsState
        val age = value ?: return settings
        val summary = if (age == 0) labels[0] else String.format(labels[1], age)
        return settings.copy(autoDelete = age, autoDeleteSummary = summary)
    }
}
