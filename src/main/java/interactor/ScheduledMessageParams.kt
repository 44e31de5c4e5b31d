package interactor

/** A message to send at date (ms): its text and attachment uris to the addresses, together or each alone. */
data class ScheduledMessageParams(
    val date: Long,
    val subId: Int,
    val recipients: List<String>,
    val sendAsGroup: Boolean,
    val body: String,
    val attachments: List<String>
)
