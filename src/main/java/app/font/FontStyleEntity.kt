/*
 * A state mapper: invoke returns a copy of the given ThemeState with this object's boxId and
 * themeId. themeId must be a Long, or the cast throws.
 */
package app.font

import app.functions.OneArgFunction
import app.theme.ThemeState

/**
 * My themes' state for a conversation (kind 3): the conversation (boxId, 0 for the whole app) and
 * the id of the theme applied to it.
 */
class FontStyleEntity(val kind: Int, private val themeId: Any?, private val boxId: Long) : OneArgFunction {

    override fun invoke(state: Any?): Any? =
        (state as ThemeState).copy(boxId = boxId, themeId = themeId as Long)
}
