package app.ui5

/**
 * The swipe actions screen's state: the right swipe's action icon and label, and the left swipe's
 * (badge and badgeLabel). An icon of 0 is no action.
 */
data class IconState(
    val icon: Int = 0,
    val label: String = "",
    val badge: Int = 0,
    val badgeLabel: String = ""
)
