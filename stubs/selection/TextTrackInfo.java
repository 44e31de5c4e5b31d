// Stand-in: the media player's candidate text track, with the language of the selected audio.
package selection;

import media.TrackGroup;

public final class TextTrackInfo extends TrackInfo {
    public final String selectedAudioLanguage;

    public TextTrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex, SelectionParameters parameters, int support,
            String selectedAudioLanguage) {
        super(rendererIndex, trackGroup, trackIndex, parameters, support);
        this.selectedAudioLanguage = selectedAudioLanguage;
    }
}
