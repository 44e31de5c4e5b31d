package app.stickers

import app.stickermodel.Sticker

/** A sticker used at a time (ms). */
class RecentSticker(@JvmField val sticker: Sticker, @JvmField val timestamp: Long)
