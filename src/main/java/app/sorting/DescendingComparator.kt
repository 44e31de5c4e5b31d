/*
 * A Comparator over untyped elements, cast according to kind.
 */
package app.sorting

import app.recents.RecentEmoji
import app.stickers.RecentSticker

/** Newest first: kinds 12 and 13 order recent emojis by their time, the others recent stickers. */
class DescendingComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int = when (kind) {
        // Comparing second to first reverses the natural order: timestamps 5 and 9 compare
        // positive, so 9 comes first.
        12, 13 -> (second as RecentEmoji).timestamp.compareTo((first as RecentEmoji).timestamp)
        else -> (second as RecentSticker).timestamp.compareTo((first as RecentSticker).timestamp)
    }
}
