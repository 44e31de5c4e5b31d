package emoji.category

/** The emoji store's state: the emojis of a category as the store lists them (EmojiItem). */
data class EmojiCategoryState(val dataSticker: ArrayList<Any?> = ArrayList())
