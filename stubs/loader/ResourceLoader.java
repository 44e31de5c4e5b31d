// Stand-in for the image loader's shrunk internals: a loader of a resource's data through the loader of its URI.
package loader;

public final class ResourceLoader implements ModelLoader {
    public final ModelLoader uriLoader;
    public final int kind;

    public ResourceLoader(ModelLoader uriLoader, int kind) {
        this.uriLoader = uriLoader;
        this.kind = kind;
    }
}
