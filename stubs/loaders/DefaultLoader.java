// Stand-in for the image loader's shrunk internals: a loader that hands on to the loader of wrapped models.
package loaders;

public final class DefaultLoader implements loader.ModelLoader {
    public final loader.ModelLoader wrappedLoader;

    public DefaultLoader(loader.ModelLoader wrappedLoader) {
        this.wrappedLoader = wrappedLoader;
    }
}
