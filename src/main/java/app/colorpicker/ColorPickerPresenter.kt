package app.colorpicker

import app.emoji.ThemeRepository
import app.list.BaseViewModel
import app.prefs.Preferences
import ui.category.CategoryState

/**
 * The state of one theme store page: the category's themes, fetched through the theme repository
 * (which caches each category's list).
 */
class ColorPickerPresenter(val repository: ThemeRepository, val prefs: Preferences) : BaseViewModel(CategoryState())
