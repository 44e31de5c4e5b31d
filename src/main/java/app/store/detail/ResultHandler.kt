/*
 * Sits between a store page's list request and its loading callback, updating the presenter's
 * state before the callback runs.
 */
package app.store.detail

import app.functions.OneArgFunction
import app.list.StateStore
import app.store.ThemeStateUpdater

/**
 * Receives a store list as a page's request delivers it (null when it failed): a list becomes the
 * presenter's state, then callback gets the result either way. kind picks the state: 1 the theme
 * store's, 3 the emoji store's, any other the sticker store's.
 */
class ResultHandler(val kind: Int, val presenter: StateStore, val callback: OneArgFunction) : OneArgFunction {

    override fun invoke(items: Any?): Any? {
        if (items != null) {
            @Suppress("UNCHECKED_CAST")
            val list = ArrayList(items as List<Any?>)
            // Maps this kind to the updater's kind: 1 gives 1, 3 gives 2, and anything else gives
            // 3.
            presenter.dispatch(ThemeStateUpdater(list, if (kind == 1) 1 else if (kind == 3) 2 else 3))
        }
        return callback.invoke(items)
    }
}
