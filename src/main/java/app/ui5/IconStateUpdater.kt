package app.ui5

import com.belmerel.emoji.sms.R

class IconStateUpdater(
    private val labels: Array<String>,
    private val action: Int,
    private val handler: ActionHandler,
    private val mode: Int
) : (IconState) -> IconState {
    override fun invoke(p: IconState): IconState {
        // Throws if action is outside the labels array, before any icon lookup.
        val s = labels[action]
        // Actions outside 1 to 6 get icon 0.
        val icon = when (action) {
            1 -> R.drawable.ic_swipe_archive
            2 -> R.drawable.ic_swipe_delete
            3 -> R.drawable.ic_swipe_block
            4 -> R.drawable.ic_swipe_call
            5 -> R.drawable.ic_swipe_read
            6 -> R.drawable.ic_swipe_unread
            else -> 0
        }
        // Mode 0 sets the main icon and label; any other mode writes them to the badge fields
        // instead.
        return when (mode) {
            0 -> p.copy(icon = icon, label = s)
            else -> p.copy(badge = icon, badgeLabel = s)
        }
    }
}
