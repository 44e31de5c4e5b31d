// Stand-in for Firebase's deferred component: it keeps the listeners waiting for the component;
// no component arrives here.
package app.runtime;

import java.util.ArrayList;
import java.util.List;

import app.components.ComponentSource;
import app.registry.RegistryListener;

public final class ComponentRuntime implements ComponentSource {
    public final List<RegistryListener> listeners = new ArrayList<>();

    public void addListener(RegistryListener listener) {
        listeners.add(listener);
    }
}
