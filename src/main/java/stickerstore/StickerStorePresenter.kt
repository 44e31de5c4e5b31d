package stickerstore

import app.emoji.StickerRepository
import app.list.StateStore
import app.sticker.StickerState

/** The sticker store's state: the packs the store lists, fetched through the sticker repository (which caches them). */
class StickerStorePresenter(val repository: StickerRepository) : StateStore(StickerState())
