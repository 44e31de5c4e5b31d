// Stand-in for the image loader's shrunk internals: a loader of data for a model.
package loader;

public interface ModelLoader {
}
