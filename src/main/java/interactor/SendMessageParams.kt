package interactor

/**
 * What to send: the text and attachments to the addresses, in the thread (0 when the thread is to
 * be found or made from the addresses), from the SIM subscription (-1 for the default one), after
 * delay milliseconds.
 */
data class SendMessageParams(
    val subId: Int,
    val threadId: Long,
    val addresses: List<String>,
    val body: String,
    val attachments: List<Any?> = listOf(),
    val delay: Int = 0
)
