package app.blocking

import model.BlockedNumber

/** The blocking screen's state: who blocks (its label) and the numbers the app blocks. */
data class BlockingState(
    val manager: String = "",
    val numbers: List<BlockedNumber> = emptyList()
)
