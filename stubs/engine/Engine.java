// Stand-in for the media player's engine: one option it can turn on and the listeners told of it.
package engine;

public final class Engine {
    public boolean optionEnabled;
    public final ListenerSet listeners = new ListenerSet();
}
