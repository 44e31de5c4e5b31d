// Stand-in: the media player's call to each listener once the events of one step have been sent.
package util;

import media.FlagSet;

public interface IterationEvent {
    void writeTo(Object listener, FlagSet flags);
}
