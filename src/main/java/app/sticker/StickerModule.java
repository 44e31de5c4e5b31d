package app.sticker;

/** The module of the sticker detail screen; it holds nothing, its bindings are DetailStickerFactory's. */
public class StickerModule {
}
