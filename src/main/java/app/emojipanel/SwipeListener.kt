/*
 * Looks up the swiped position's item in the adapter that kind picks and feeds it to that
 * adapter's clicks, so a swipe takes the tap path. Kinds 0 and 1 map the other way round from
 * MoveListener.
 */
package app.emojipanel

import app.functions.OneArgFunction

/**
 * A row of my themes' lists swiped away: its item goes the way of a tap on it (its removal), kind
 * picking the list (0 the downloaded fonts, 1 the favourite emojis, 2 the favourite stickers).
 */
class SwipeListener(private val fragment: EmojiPanelFragment, private val kind: Int) : OneArgFunction {

    override fun invoke(position: Any?): Any? {
        val adapter = when (kind) {
            0 -> fragment.fontDownloadedAdapter
            1 -> fragment.emojiFavoriteAdapter
            else -> fragment.stickerFavoriteAdapter
        }
        // When there is no item at the position, the null skips the let, and nothing is emitted.
        adapter.getItem(position as Int)?.let { adapter.clicks.onNext(it) }
        return Unit
    }
}
