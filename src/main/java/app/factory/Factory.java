package app.factory;

/**
 * One of the names the shrunk code gives the bindings that Dagger generates (a factory is a provider); implemented by the switching providers.
 */
public interface Factory<T> extends app.di.Factory<T> {
}
