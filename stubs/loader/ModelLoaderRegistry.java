// Stand-in for the image loader's shrunk internals: the registry of model loaders by model and data class.
package loader;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ModelLoaderRegistry {
    public final Map<List<Class>, ModelLoader> loaders = new HashMap<>();

    /** The loader of modelClass to dataClass. */
    public ModelLoader build(Class modelClass, Class dataClass) {
        ModelLoader loader = loaders.get(Arrays.asList(modelClass, dataClass));
        if (loader == null) {
            throw new IllegalArgumentException("No loader of " + modelClass.getName() + " to " + dataClass.getName());
        }
        return loader;
    }
}
