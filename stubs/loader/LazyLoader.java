// Stand-in for the image loader's shrunk internals: a loader that builds its data through a factory (kind names the loader).
package loader;

public final class LazyLoader implements ModelLoader {
    public final int kind;
    public final delegates.ModelFactoryDelegate factory;

    public LazyLoader(int kind, delegates.ModelFactoryDelegate factory) {
        this.kind = kind;
        this.factory = factory;
    }
}
