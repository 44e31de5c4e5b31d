package app.draft

/**
 * The state of the MMS limits: the label and the value (KB) of the chosen size limit, and how many
 * recipients a group message may have.
 */
data class DraftState(
    val mmsRestriction: String = "",
    val mmsSize: Int = 0,
    val recipientsCount: Int = 0
)
