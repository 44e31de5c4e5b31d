package messagesettings

/**
 * The general settings' state: the notification previews' label, and the auto-delete age in days
 * (0: off) with its label.
 */
data class MessageSettingsState(
    val previewsSummary: String = "",
    val autoDelete: Int = 0,
    val autoDeleteSummary: String = ""
)
