/*
 * Collects class-to-provider entries and returns the finished map. put returns this, so calls can
 * chain.
 */
package collect;

import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

/**
 * Builds the map from an injected class to the provider of its injector factory; Dagger's map
 * builder does the work.
 */
public final class ClassMapBuilder {
    private final MapBuilder<Class<?>, Provider<?>> builder;

    /**
     * expectedSize sizes the map for that many entries.
     */
    public ClassMapBuilder(int expectedSize) {
        builder = MapBuilder.newMapBuilder(expectedSize);
    }

    public ClassMapBuilder put(Class<?> key, Provider<?> injectorFactory) {
        builder.put(key, injectorFactory);
        return this;
    }

    public Map<Class<?>, Provider<?>> build() {
        return builder.build();
    }
}
