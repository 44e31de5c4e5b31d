// Stand-in for Firebase's set of listeners of a deferred component's events.
package app.listeners;

public interface ListenerSet {
    void onEvent(String name, android.os.Bundle params);
}
