/*
 * A factory holding a module, a provider and a kind. get returns whatever the provider yields and
 * reads neither the module nor the kind, so only the provider decides whether the value is shared.
 */
package app.main;

/**
 * A screen's module binding of its view model: the provider builds it (kind 0 the main screen's,
 * 2 premium's, 3 the scheduled messages'). Each get() asks the provider again.
 */
public final class ModuleFactory implements app.factory.Factory {
    public final Object module;
    public final javax.inject.Provider provider;
    public final int kind;

    public ModuleFactory(Object module, javax.inject.Provider provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return provider.get();
    }
}
