package domain;

/** The sticker packs kept from the store (app.emoji.StickerRepository). */
public interface StickerSource {
}
