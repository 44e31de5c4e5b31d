// Stand-in: the media player's factory of the candidate tracks of one renderer.
package selection;

import app.entries.EntryList;
import media.TrackGroup;

public interface TrackInfoFactory {
    EntryList createViews(int rendererIndex, TrackGroup trackGroup, int[] support);
}
