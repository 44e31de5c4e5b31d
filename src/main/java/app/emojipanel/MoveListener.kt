/*
 * Turns one drag step into a (from, to) pair of ints and pushes it onto one of the fragment's
 * three subjects, chosen by kind. Every kind other than 0 or 1 goes to the sticker subject.
 */
package app.emojipanel

import app.functions.TwoArgFunction

/**
 * A row of my themes' lists dragged a step: the move (from, to) goes to the list's reorder, kind
 * picking the list (0 the favourite emojis, 1 the downloaded fonts, 2 the favourite stickers).
 */
class MoveListener(private val fragment: EmojiPanelFragment, private val kind: Int) : TwoArgFunction {

    override fun invoke(from: Any?, to: Any?): Any? {
        // Both arguments must be Ints; anything else throws ClassCastException before any subject
        // sees the move.
        val move = Pair(from as Int, to as Int)
        when (kind) {
            0 -> fragment.emojiSelections.onNext(move)
            1 -> fragment.fontSelections.onNext(move)
            else -> fragment.stickerSelections.onNext(move)
        }
        return Unit
    }
}
