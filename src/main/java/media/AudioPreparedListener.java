/*
 * Finishes setting up an audio attachment once its MediaPlayer is prepared. It shows the clip
 * length, sizes the progress bar, rewinds to the start and resumes playback if completed was
 * already set.
 */
package media;

import android.media.MediaPlayer;
import android.os.SystemClock;

import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.common.widget.record.AudioAttachmentView;

public final class AudioPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AudioAttachmentView attachment;
    public final MediaPlayer player;

    public AudioPreparedListener(AudioAttachmentView audioAttachmentView, MediaPlayer mediaPlayer) {
        this.attachment = audioAttachmentView;
        this.player = mediaPlayer;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer it) {
        AudioAttachmentView this$0 = this.attachment;
        MediaPlayer mediaPlayer = this.player;
        int i = AudioAttachmentView.DEFAULT_STATE;
        p_2.i(this$0, "this$0");
        p_2.i(mediaPlayer, "$this_apply");
        // The base is moved back by the clip's duration so the chronometer shows the total length
        // before playback starts.
        this$0.binding.chronometer.setBase(SystemClock.elapsedRealtime() - mediaPlayer.getDuration());
        this$0.binding.progressBar.setDuration(mediaPlayer.getDuration());
        mediaPlayer.seekTo(0);
        this$0.prepared = true;
        // The completed flag is cleared before togglePlayback runs, so this resume happens only
        // once per preparation.
        if (this$0.completed) {
            this$0.completed = false;
            this$0.togglePlayback();
            this$0.updatePlayIcon();
        }
    }
}
