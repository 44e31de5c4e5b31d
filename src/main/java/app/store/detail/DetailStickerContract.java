package app.store.detail;

import app.list.ValueObserver;

/**
 * Adds nothing to ValueObserver and declares no members of its own.
 */
public interface DetailStickerContract extends ValueObserver {
}
