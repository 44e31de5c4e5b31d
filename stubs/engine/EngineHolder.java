// Stand-in for the media player that holds its engine.
package engine;

public final class EngineHolder {
    public final Engine engine = new Engine();
}
