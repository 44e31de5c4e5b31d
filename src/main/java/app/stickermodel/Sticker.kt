/*
 * Sticker models for the sticker panel: a Sticker file with a hidden flag, plus two page types,
 * the recents page and a pack's page, each holding an untyped list of stickers.
 */
package app.stickermodel

import model.StickerEntity

/** A sticker file of a pack: its pack's directory, its file name and its path. */
class Sticker(@JvmField val category: String, @JvmField val name: String, @JvmField val path: String) {
    /** Hidden stickers stay out of the recents page. */
    @JvmField
    var hidden: Boolean = false

    /** The pack's directory and the file's name under the names the recents use. */
    val packName: String get() = category
    /**
     * Returns name itself; these aliases hold no separate state.
     */
    val fileName: String get() = name
}

/** The sticker panel's first page: the stickers used last. */
class RecentStickerCategory(@JvmField val stickers: List<*>)

/** A page of the sticker panel: a pack's stickers and the pack. */
class StickerPackCategory(@JvmField val stickers: List<*>, @JvmField val pack: StickerEntity)
