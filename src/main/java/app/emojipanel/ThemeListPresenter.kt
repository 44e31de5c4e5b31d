package app.emojipanel

import app.list.ValueListener

/** The view of my themes (EmojiPanelFragment), as the theme actions reach it. */
interface ThemeListPresenter : ValueListener
