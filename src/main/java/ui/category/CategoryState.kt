package ui.category

/** The theme store's state: the themes of a category as the store lists them (ThemeItem). */
data class CategoryState(val data: ArrayList<Any?> = ArrayList())
