// Stand-in: the media player's description of a track's format, as the merged adapters read it
// (the player engine is not rebuilt): its size, and a builder to change it.
package media;

public class Format {
    public final int width;
    public final int height;

    public Format(FormatBuilder builder) {
        this.width = builder.width;
        this.height = builder.height;
    }

    public FormatBuilder buildUpon() {
        FormatBuilder builder = new FormatBuilder();
        builder.width = width;
        builder.height = height;
        return builder;
    }

    /** width times height, or -1 when either is unknown (-1). */
    public int getPixelCount() {
        return width == -1 || height == -1 ? -1 : width * height;
    }
}
