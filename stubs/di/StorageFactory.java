// Stand-in for the ads SDK's injector's factory of its storage: the module and the application.
package di;

import com.google.android.gms.internal.ads.tq;

public final class StorageFactory {
    public final tq module;
    public final Provider application;

    public StorageFactory(tq module, Provider application) {
        this.module = module;
        this.application = application;
    }
}
