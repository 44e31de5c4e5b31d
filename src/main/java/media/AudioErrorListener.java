/*
 * Handles MediaPlayer errors for an audio attachment by clearing its completed flag and resetting
 * the view.
 */
package media;

import android.media.MediaPlayer;

import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.common.widget.record.AudioAttachmentView;

public final class AudioErrorListener implements MediaPlayer.OnErrorListener {
    public final AudioAttachmentView attachment;

    public AudioErrorListener(AudioAttachmentView audioAttachmentView) {
        this.attachment = audioAttachmentView;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        AudioAttachmentView this$0 = this.attachment;
        int i3 = AudioAttachmentView.DEFAULT_STATE;
        p_2.i(this$0, "this$0");
        this$0.completed = false;
        this$0.reset();
        // Returning true tells MediaPlayer the error was handled, so the completion listener is
        // not called afterwards.
        return true;
    }
}
