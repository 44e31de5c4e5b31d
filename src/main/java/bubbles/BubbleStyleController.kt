package bubbles

/** The bubble screen under the name that its style list's clicks (O_2 18) give it. */
typealias BubbleStyleController = app.bubble.BubbleSettingsFragment
