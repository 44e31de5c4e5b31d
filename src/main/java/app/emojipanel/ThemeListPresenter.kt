package app.emojipanel

import app.list.ValueListener

/** The view of my themes (EmojiPanelFragment), as the theme actions and its add button reach it. */
interface ThemeListPresenter : ValueListener {
    /** Opens the dialog that adds an emoji of one's own. */
    fun showCreateEmoji()
}
