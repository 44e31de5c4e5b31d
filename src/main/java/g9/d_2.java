package g9;

/**
 * Dagger's provider as the shrinker named it. The app's code gives the same type several other
 * names (the interfaces extended here); this one joins them, so that a binding made under one name
 * can be handed to a constructor that asks for another.
 */
public interface d_2<T> extends javax.inject.Provider<T>, inject.InstanceProvider<T>, factory.DelegateProvider<T>,
        factory.InstanceProvider<T>, provider.InstanceSource<T>, provider.Provider<T>, app.inject.Provider<T>,
        app.factory.SourceProvider<T>, app.provider.Provider<T>, app.di.Provider<T>, di.InstanceHolder<T>,
        factories.DelegateProvider<T>, components.ComponentProvider<T> {
}
