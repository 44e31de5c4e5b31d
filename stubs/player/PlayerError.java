// Stand-in: the media player's error as its renderers report it.
package player;

public class PlayerError extends media.PlaybackError {
    public PlayerError(String message) {
        super(message);
    }
}
