/*
 * A StickerModule subclass whose only addition is the kind it was constructed with.
 */
package app.sticker;

/** The sticker detail screen's module as the injector makes it (the kind is not read). */
public final class StickerViewModelFactory extends StickerModule {
    public final int kind;

    public StickerViewModelFactory(int kind) {
        this.kind = kind;
    }
}
