/*
 * Notifies a BackgroundSetter when MediaPlayer playback finishes; AudioPlayer.play attaches it
 * once playback has started.
 */
package app.avatar;

import android.media.MediaPlayer;

import app.functions.OneArgFunction;
import app.ui2.BackgroundSetter;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

  public final OneArgFunction callback;

  public PlaybackCompletionListener(final BackgroundSetter callback) {
    this.callback = callback;
  }

  @Override
  public final void onCompletion(final MediaPlayer it) {
    OneArgFunction callback1 = callback;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback1, "$callback");
    // Passes -1, the same value AudioPlayer uses for its idle state.
    callback1.invoke(-1);
  }
}
