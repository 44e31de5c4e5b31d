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
      MediaPlayer localMediaPlayer = mediaPlayer;
      if (localMediaPlayer != null) {
        localMediaPlayer.setDataSource(
            context, uri);
      }
      mediaPlayer = localMediaPlayer;
      localMediaPlayer = mediaPlayer;
      if (localMediaPlayer != null) {
        localMediaPlayer.prepare();
      }
      if (state == -1) {
        localMediaPlayer = mediaPlayer;
        if (localMediaPlayer != null) {
          localMediaPlayer.start();
        }
        localMediaPlayer = mediaPlayer;
        if (localMediaPlayer != null) {
          localMediaPlayer.setOnCompletionListener(
              new PlaybackCompletionListener(backgroundSetter));
        }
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
    MediaPlayer mediaPlayer;
    int i = state;
    if (i == 0 || i == 1) {
      mediaPlayer = this.mediaPlayer;
      if (mediaPlayer != null) {
        mediaPlayer.stop();
      }
      mediaPlayer = this.mediaPlayer;
      if (mediaPlayer != null) {
        mediaPlayer.release();
      }
      this.mediaPlayer = null;
      state = -1;
    }
  }
}
