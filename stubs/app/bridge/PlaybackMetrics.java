// Stand-in: the media player's playback statistics listener, as the merged adapters fill it: the
// formats waiting for their session's playback, the error waiting to be counted, and the sessions.
package app.bridge;

import holder.ValueHolder;
import media.PlaybackError;
import media.Player;
import media.Timeline;
import mediasource.PeriodId;
import stats.Events;

public class PlaybackMetrics implements EmojiPresenter {
    public final Sessions sessions = new Sessions();
    public ValueHolder pendingVideo;
    public ValueHolder pendingAudio;
    public ValueHolder pendingText;
    public PlaybackError pendingError;
    public Events lastEvents;

    /** Takes the events of one step of the player. */
    public void onEvents(Player player, Events events) {
        lastEvents = events;
    }

    /** One session a period of a timeline: its id is the period's. */
    public static final class Sessions {
        public String sessionIdFor(Timeline timeline, PeriodId periodId) {
            // Media3's DefaultPlaybackSessionManager gives a new session a random id and keeps it;
            // here the id is the period uid as text.
            return String.valueOf(periodId.periodUid);
        }
    }
}
