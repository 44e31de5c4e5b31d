package app.sticker

/** The sticker store's state: the sticker packs as the store lists them (StickerModel). */
data class StickerState(val categories: ArrayList<Any?> = ArrayList())
