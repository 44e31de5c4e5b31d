// Stand-in: the media player's playback error.
package media;

public class PlaybackError extends Exception {
    public PlaybackError(String message) {
        super(message);
    }
}
