// Stand-in: the media player's analytics collector, under the name the merged adapters give it:
// the times of the events that wait to be sent.
package app.bridge;

import android.util.SparseArray;

public final class ThemeColors {
    public final SparseArray<Object> pendingEvents = new SparseArray<>();
}
