/*
 * A one-constant enum whose get() returns a new StickerDeleter on every call, never a shared one.
 */
package app.emoji;

import app.common.ValueSource;

/** The app component's binding of the records' deleter, which needs no input. */
public enum EmojiDefaults implements ValueSource<Object> {
    FACTORY;

    @Override
    public Object get() {
        return new StickerDeleter();
    }
}
