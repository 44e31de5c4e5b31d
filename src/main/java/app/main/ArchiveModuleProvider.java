/*
 * A factory whose get asks the stored provider each time. get does not read the module or the
 * kind.
 */
package app.main;

/** The archive screen's module binding of its presenter: the provider builds it (kind 1). */
public final class ArchiveModuleProvider implements app.factory.Factory {
    public final Object module;
    public final javax.inject.Provider provider;
    public final int kind;

    public ArchiveModuleProvider(Object module, javax.inject.Provider provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return provider.get();
    }
}
