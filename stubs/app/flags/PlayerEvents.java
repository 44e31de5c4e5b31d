// Stand-in for the media player's listener set of playback events.
package app.flags;

public class PlayerEvents {
}
