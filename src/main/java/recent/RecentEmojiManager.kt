/*
 * Keeps recent emojis in a BoundedList of at most maxSize items, next to a private preferences
 * file named recent-emoji-manager.
 */
package recent

import android.content.Context
import android.content.SharedPreferences
import app.buffers.BoundedList

/** The emoji used last, kept in their own preferences file. */
class RecentEmojiManager(context: Context) {
    /**
     * The application context is used so the manager never holds an activity; mode 0 is
     * MODE_PRIVATE.
     */
    @JvmField
    val preferences: SharedPreferences = context.applicationContext.getSharedPreferences("recent-emoji-manager", 0)

    /** How many recent emojis are kept. */
    @JvmField
    val maxSize: Int = 40

    /** The recent emojis, newest first; empty until they are read from the preferences. */
    @JvmField
    var buffer: BoundedList = BoundedList(maxSize, 1)

    /** The other name of buffer. */
    val emojiList: BoundedList get() = buffer
}
