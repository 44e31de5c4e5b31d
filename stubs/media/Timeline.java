// Stand-in: the media player's timeline of what it plays (the engine is not rebuilt).
package media;

public abstract class Timeline {
}
