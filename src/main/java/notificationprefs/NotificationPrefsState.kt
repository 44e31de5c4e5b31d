package notificationprefs

/**
 * The notification settings' state, for one conversation or (thread id 0) for all: the toggles,
 * the labels of the previews, the sound and the three notification actions.
 */
data class NotificationPrefsState(
    val threadId: Long = 0L,
    val notificationsEnabled: Boolean = true,
    val previewSummary: String = "",
    val wakeEnabled: Boolean = false,
    val vibrationEnabled: Boolean = true,
    val ringtoneName: String = "",
    val action1Summary: String = "",
    val action2Summary: String = "",
    val action3Summary: String = "",
    val qkReplyEnabled: Boolean = true,
    val qkReplyTapDismiss: Boolean = true
)
