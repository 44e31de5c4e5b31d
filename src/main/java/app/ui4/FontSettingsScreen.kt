package app.ui4

import app.list.ValueListener

/** The font screen, as its presenter and the pickers' handlers see it. */
interface FontSettingsScreen : ValueListener
