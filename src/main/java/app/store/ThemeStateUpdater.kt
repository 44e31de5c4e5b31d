/*
 * Copies a shared item list into one of four screen states, leaving the other fields of that state
 * as they were.
 */
package app.store

import app.functions.OneArgFunction
import emoji.category.EmojiCategoryState
import app.sticker.StickerState
import ui.category.CategoryState

// kind selects which screen state receives the new list
class ThemeStateUpdater(val items: ArrayList<Any?>, val kind: Int) : OneArgFunction {


    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val state = p1 as StoreState
            // StoreState is rebuilt through its constructor, carrying over fonts, upgradedSubs and
            // isUpdate unchanged.
            StoreState(items, state.fonts, state.upgradedSubs, state.isUpdate)
        }

        1 -> {
            val state = p1 as CategoryState
            state.copy(data = items)
        }

        2 -> {
            val state = p1 as EmojiCategoryState
            state.copy(dataSticker = items)
        }

        else -> {
            // Any kind other than 0, 1 or 2 lands here, so the argument must then be a
            // StickerState.
            val state = p1 as StickerState
            state.copy(categories = items)
        }
    }
}
