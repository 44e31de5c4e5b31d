package sticker

import android.content.Context
import android.content.SharedPreferences

/** The stickers used last, kept in their own preferences file. */
class RecentStickerManager(context: Context) {
    @JvmField
    val preferences: SharedPreferences = context.applicationContext.getSharedPreferences("recent-sticker-manager", 0)
}
