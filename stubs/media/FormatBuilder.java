// Stand-in: the media player's builder of a format.
package media;

public final class FormatBuilder {
    public int width = -1;
    public int height = -1;
}
