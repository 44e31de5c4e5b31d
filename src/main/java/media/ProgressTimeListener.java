/*
 * Updates an audio progress bar on each TimeAnimator tick, turning elapsed playback time into a
 * percentage of the bar's duration.
 */
package media;

import android.animation.TimeAnimator;
import android.os.SystemClock;

import com.belmerel.emoji.sms.common.widget.record.AudioPlaybackProgressBar;

public final class ProgressTimeListener implements TimeAnimator.TimeListener {
    public final AudioPlaybackProgressBar progressBar;

    public ProgressTimeListener(AudioPlaybackProgressBar audioPlaybackProgressBar) {
        this.progressBar = audioPlaybackProgressBar;
    }

    @Override // android.animation.TimeAnimator.TimeListener
    public final void onTimeUpdate(TimeAnimator timeAnimator, long totalTime, long deltaTime) {
        AudioPlaybackProgressBar progressBar = this.progressBar;
        long j = progressBar.duration;
        int progress = 0;
        if (j > 0) {
            long offset = progressBar.offset;
            // Percent equals (elapsedRealtime + offset − pausedAt) / duration × 100, clamped to
            // 0..100. For example, 2500 elapsed over a duration of 10000 gives 25. A duration of
            // zero or less leaves progress at 0.
            progress = Math.max(Math.min((int) ((SystemClock.elapsedRealtime() + offset - progressBar.pausedAt) * 1.0f / progressBar.duration * 100.0f), 100), 0);
        }
        progressBar.setProgress(progress);
    }
}
