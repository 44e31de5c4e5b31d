/*
 * Picks an injector factory by the instance's runtime class, asks it for a members injector and
 * injects the instance in one step.
 */
package injector;

import app.injection.InjectorFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Injects an instance with the injector factory bound to its class.
 */
public final class DispatchingInjector<T> implements Injector<T> {
    private final Map<Class<?>, ? extends Provider<?>> injectorFactories;

    public DispatchingInjector(Map<Class<?>, ? extends Provider<?>> injectorFactories) {
        this.injectorFactories = injectorFactories;
    }

    @Override
    public void inject(T instance) {
        // The lookup is by exact class, so a subclass needs its own entry in the map.
        Provider<?> factory = injectorFactories.get(instance.getClass());
        // An unbound class throws with the class name rather than returning with nothing injected.
        if (factory == null) {
            throw new IllegalArgumentException("No injector factory bound for " + instance.getClass().getName());
        }
        ((InjectorFactory) factory.get()).createMembersInjector(instance).injectMembers(instance);
    }
}
