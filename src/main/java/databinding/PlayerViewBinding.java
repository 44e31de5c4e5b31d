/*
 * Holds a player's play button, playback progress bar and chronometer under their FrameLayout
 * root. The constructor only stores them, so the caller must have found each view, and getRoot
 * returns that FrameLayout.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.belmerel.emoji.sms.common.widget.record.AudioPlaybackProgressBar;
import com.belmerel.emoji.sms.common.widget.record.PauseChronometer;

/** The views of a voice clip's player (layout player_view), as AudioAttachmentView finds them. */
public final class PlayerViewBinding {
    public final FrameLayout rootView;
    public final ImageView playButton;
    public final AudioPlaybackProgressBar progressBar;
    public final PauseChronometer chronometer;

    public PlayerViewBinding(FrameLayout rootView, ImageView playButton, AudioPlaybackProgressBar progressBar, PauseChronometer chronometer) {
        this.rootView = rootView;
        this.playButton = playButton;
        this.progressBar = progressBar;
        this.chronometer = chronometer;
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
