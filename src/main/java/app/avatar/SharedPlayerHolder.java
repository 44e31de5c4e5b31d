/*
 * Holds one shared AudioPlayer, created idle with state -1 at class load.
 */
package app.avatar;

public abstract class SharedPlayerHolder {

  public static final AudioPlayer player;

  static {
    AudioPlayer audioPlayer = new AudioPlayer();
    audioPlayer.state = -1;
    player = audioPlayer;
  }
}
