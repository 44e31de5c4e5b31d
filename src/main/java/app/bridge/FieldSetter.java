/*
 * Listener event holding a playback error and a kind. For kind 0 it only dereferences the
 * presenter, which throws on null. For any other kind it stores the error as the pending error of
 * a PlaybackMetrics presenter.
 */
package app.bridge;

import media.PlaybackError;
import player.PlayerError;
import util.ListenerEvent;

public final class FieldSetter implements ListenerEvent {
    public final PlaybackError value;
    public final int kind;

    public FieldSetter(CacheKey cacheKey, PlayerError cacheValue, int fontOption) {
        this.kind = fontOption;
        this.value = cacheValue;
    }

    @Override
    public void invoke(Object object) {
        EmojiPresenter presenter = (EmojiPresenter) object;
        switch (kind) {
            case 0:
                presenter.getClass();
                break;
            default:
                // Any kind other than 0 needs the presenter to really be a PlaybackMetrics,
                // otherwise the cast throws ClassCastException.
                PlaybackMetrics metrics = (PlaybackMetrics) presenter;
                metrics.pendingError = value;
                break;
        }
    }
}
