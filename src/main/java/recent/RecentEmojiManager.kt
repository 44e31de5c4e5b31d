package recent

import android.content.Context
import android.content.SharedPreferences

/** The emoji used last, kept in their own preferences file. */
class RecentEmojiManager(context: Context) {
    @JvmField
    val preferences: SharedPreferences = context.applicationContext.getSharedPreferences("recent-emoji-manager", 0)
}
