// Stand-in for the media player's event of one of its options changing: which one (kind) and its
// new value.
package engine;

public final class ListenerEvent {
    public final int kind;
    public final boolean enabled;

    public ListenerEvent(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }
}
