// Stand-in for the image loader's shrunk internals: a model wrapped with the key it is cached under.
package loader;

public final class ModelWrapper {
    public final Object model;

    public ModelWrapper(Object model) {
        this.model = model;
    }
}
