// Stand-in for the ads SDK's injector's factory of its loader: the module and the application.
package di;

import com.google.android.gms.internal.ads.tq;

public final class LoaderFactory {
    public final tq module;
    public final Provider application;

    public LoaderFactory(tq module, Provider application) {
        this.module = module;
        this.application = application;
    }
}
