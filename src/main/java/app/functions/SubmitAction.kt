/*
 * Takes the current compose state and returns it with one list field set to the given list, the
 * field being picked by code.
 */
package app.functions

import app.compose.ComposeState
import app.compose.copy

/**
 * A compose state reducer that puts a list in its place: code 2 the chosen recipients, 3 the
 * attachments, 4 the emoji panel's items, 5 the sticker panel's.
 */
class SubmitAction(private val list: List<*>, private val code: Int) : OneArgFunction {

    override fun invoke(arg: Any?): Any? {
        // Any other argument type throws ClassCastException.
        val state = arg as ComposeState
        // Every code other than 2, 3 and 4, such as 0 or 9, lands on the sticker field.
        return when (code) {
            2 -> state.copy(selectedChips = list)
            3 -> state.copy(attachments = list)
            4 -> state.copy(emojiComposeResponse = list)
            else -> state.copy(stickerComposeResponse = list)
        }
    }
}
