/*
 * Keeps recent stickers in a bounded list of at most maxSize entries, beside their preferences
 * file; maxSize is declared before buffer, so it already holds 40 when buffer is built.
 */
package sticker

import android.content.Context
import android.content.SharedPreferences
import app.buffers.BoundedList

/** The stickers used last, kept in their own preferences file. */
class RecentStickerManager(@JvmField val context: Context) {
    /**
     * Opened through the application context in private mode, 0.
     */
    @JvmField
    val preferences: SharedPreferences = context.applicationContext.getSharedPreferences("recent-sticker-manager", 0)

    /** How many recent stickers are kept. */
    @JvmField
    val maxSize: Int = 40

    /** The recent stickers, newest first; empty until they are read from the preferences. */
    @JvmField
    var buffer: BoundedList = BoundedList(maxSize, 2)

    /** The other name of buffer. */
    val stickerList: BoundedList get() = buffer
}
