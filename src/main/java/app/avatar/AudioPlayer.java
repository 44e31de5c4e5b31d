package app.avatar;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

import app.ui2.BackgroundSetter;

public final class AudioPlayer {

  /**
   * -1 means stopped, and play() moves it to 0. stop() acts only on 0 or 1.
   */
  public int state = -1;
  public MediaPlayer mediaPlayer;

  /**
   * Each call releases mediaPlayer and replaces it with a new instance. Playback starts only when
   * state is -1; otherwise the new player is prepared but never started.
   */
  public final void play(
      final Context context,
      final Uri uri,
      final BackgroundSetter backgroundSetter) {
    try {
      if (mediaPlayer != null) {
        mediaPlayer.release();
      }
      mediaPlayer = new MediaPlayer();
      mediaPlayer.setDataSource(context, uri);
      mediaPlayer.prepare();
      if (state == -1) {
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(backgroundSetter));
        state = 0;
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Outside states 0 and 1 this does nothing. Otherwise it releases the player and resets to -1,
   * so the next play() can start.
   */
  public final void stop() {
    if (state == 0 || state == 1) {
      if (mediaPlayer != null) {
        mediaPlayer.stop();
        mediaPlayer.release();
      }
      mediaPlayer = null;
      state = -1;
    }
  }
}
