// Stand-in: the media player's group of tracks of the same content in different formats.
package media;

public final class TrackGroup {
    public final int length;
    public final Format[] formats;

    /**
     * An empty formats array is accepted in this stub, unlike ExoPlayer's TrackGroup, which throws
     * IllegalArgumentException.
     */
    public TrackGroup(Format... formats) {
        this.formats = formats;
        this.length = formats.length;
    }
}
