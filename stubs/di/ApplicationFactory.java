// Stand-in for the ads SDK's injector's factory of the application: it provides the module's
// application.
package di;

import android.app.Application;

import com.google.android.gms.internal.ads.tq;

public final class ApplicationFactory implements Provider<Application> {
    public final tq module;
    public final int kind;

    public ApplicationFactory(tq module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Application get() {
        return module.application;
    }
}
