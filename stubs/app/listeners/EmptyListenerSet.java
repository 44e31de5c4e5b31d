// Stand-in for Firebase's listener set used until a deferred component is there: it drops events.
package app.listeners;

public final class EmptyListenerSet implements ListenerSet {
    @Override
    public void onEvent(String name, android.os.Bundle params) {
    }
}
