package app.di;

/**
 * One of the names the shrunk code gives the bindings that Dagger generates (a factory is a provider); implemented by the switching providers.
 * It is Dagger's factory g9.b_2, and the other names of the factory (app.factory.Factory, factory.Factory, factory.BindingFactory,
 * di.Factory) extend it, so a binding made under one of them can be handed on as this one.
 */
public interface Factory<T> extends g9.b_2<T> {
}
