// Stand-in: the media player's candidate video track, and whether it is within the viewport's limit.
package selection;

import media.TrackGroup;

public final class VideoTrackInfo extends TrackInfo {
    public final int mixedMimeTypeSupport;
    public final boolean isWithinMaxConstraints;

    public VideoTrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex, SelectionParameters parameters, int support,
            int mixedMimeTypeSupport, boolean isWithinMaxConstraints) {
        super(rendererIndex, trackGroup, trackIndex, parameters, support);
        this.mixedMimeTypeSupport = mixedMimeTypeSupport;
        this.isWithinMaxConstraints = isWithinMaxConstraints;
    }
}
