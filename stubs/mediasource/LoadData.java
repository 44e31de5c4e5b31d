// Stand-in: the media player's data of one load: the format loaded, why it was picked, and the
// type of its track (0 default, 1 audio, 2 video, 3 text).
package mediasource;

import media.Format;

public final class LoadData {
    public final int trackType;
    public final Format format;
    public final int selectionReason;

    public LoadData(int trackType, Format format, int selectionReason) {
        this.trackType = trackType;
        this.format = format;
        this.selectionReason = selectionReason;
    }
}
