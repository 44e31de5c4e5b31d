/*
 * Resets an audio attachment's playback display once its MediaPlayer finishes a clip. It zeroes
 * the chronometer and progress bar and marks the view so the next play starts over.
 */
package media;

import android.animation.Animator;
import android.media.MediaPlayer;
import android.os.SystemClock;

import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.common.widget.record.AudioAttachmentView;
import com.belmerel.emoji.sms.common.widget.record.AudioPlaybackProgressBar;
import com.belmerel.emoji.sms.common.widget.record.PauseChronometer;

public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioAttachmentView attachment;
    public final MediaPlayer player;

    public AudioCompletionListener(AudioAttachmentView audioAttachmentView, MediaPlayer mediaPlayer) {
        this.attachment = audioAttachmentView;
        this.player = mediaPlayer;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer it) {
        AudioAttachmentView this$0 = this.attachment;
        MediaPlayer mediaPlayer = this.player;
        int i = AudioAttachmentView.DEFAULT_STATE;
        p_2.i(this$0, "this$0");
        p_2.i(mediaPlayer, "$this_apply");
        this$0.updatePlayIcon();
        PauseChronometer pauseChronometer = this$0.binding.chronometer;
        pauseChronometer.stop();
        // Stopping, setting the base and zeroing pausedTime clears any paused position before the
        // base is set again below.
        pauseChronometer.setBase(SystemClock.elapsedRealtime());
        pauseChronometer.pausedTime = 0L;
        // A Chronometer shows the time since its base, so a base of now minus the duration
        // displays the clip's full length. For example, a 7000 ms clip shows 0:07.
        this$0.binding.chronometer.setBase(SystemClock.elapsedRealtime() - mediaPlayer.getDuration());
        AudioPlaybackProgressBar audioPlaybackProgressBar = this$0.binding.progressBar;
        Animator animator = audioPlaybackProgressBar.animator;
        // The animator is ended only while it runs. Resetting progress under a running animator
        // would let its next tick overwrite the zero.
        if (animator.isStarted()) {
            animator.end();
        }
        audioPlaybackProgressBar.setProgress(0);
        audioPlaybackProgressBar.offset = 0L;
        audioPlaybackProgressBar.pausedAt = 0L;
        // Signals the attachment view that the next playback should begin from the start.
        this$0.restart = true;
    }
}
