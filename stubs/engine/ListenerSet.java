// Stand-in for the media player's listeners: each hears every event with its event type.
package engine;

import java.util.ArrayList;
import java.util.List;

public final class ListenerSet {
    public final List<Listener> listeners = new ArrayList<>();

    public void notifyListeners(int eventType, ListenerEvent event) {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onEvent(eventType, event);
        }
    }

    public interface Listener {
        void onEvent(int eventType, ListenerEvent event);
    }
}
