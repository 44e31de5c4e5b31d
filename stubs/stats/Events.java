// Stand-in: the media player's analytics events of one step: which happened, and when.
package stats;

import android.util.SparseArray;

import media.FlagSet;

public final class Events {
    public final FlagSet flags;
    public final SparseArray<Object> eventTimes;

    public Events(FlagSet flags, SparseArray<Object> eventTimes) {
        this.flags = flags;
        this.eventTimes = eventTimes;
    }
}
