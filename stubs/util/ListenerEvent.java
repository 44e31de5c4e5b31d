// Stand-in: the media player's event sent to each of its listeners.
package util;

public interface ListenerEvent {
    void invoke(Object listener);
}
