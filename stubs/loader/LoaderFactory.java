// Stand-in for the image loader's shrunk internals: a factory of a model loader, given the registry of the other loaders.
package loader;

public interface LoaderFactory {
    ModelLoader buildLoader(ModelLoaderRegistry registry);
}
