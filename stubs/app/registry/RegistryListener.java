// Stand-in for Firebase's handler that a deferred component's arrival is told to: it belongs to
// the registry whose listeners and scheduler the component would replace.
package app.registry;

public final class RegistryListener {
    public final Object registry;

    public RegistryListener(Object registry) {
        this.registry = registry;
    }
}
