package emoji.category

import app.list.StateStore
import ui.category.CategoryState

/**
 * The state holder of a store's category tabs: kind 0 the emoji store's (EmojiCategoryState), any
 * other kind the theme store's (CategoryState). The tabs themselves come from remote config; the
 * lists are the pages'.
 */
class CategoryPresenter(repository: Any?, prefs: Any?, source: Any?, val kind: Int) :
    StateStore(if (kind == 0) EmojiCategoryState() else CategoryState())
