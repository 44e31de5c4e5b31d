// Stand-in: the media player, as its analytics listeners are handed it.
package media;

public interface Player {
}
