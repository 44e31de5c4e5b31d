package app.backup

/** An action of a screen that carries a list (kind 6: the composer's, for its view model's actions). */
class ListAction(val items: List<*>, val kind: Int)
