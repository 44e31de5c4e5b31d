// Stand-in for the ads SDK's injector's factory of the information it gathers: what it is built
// from.
package di;

import com.google.android.gms.internal.ads.tq;

public final class InformationFactory {
    public final tq module;
    public final Provider shared;
    public final Provider application;
    public final Provider cached;
    public final StorageFactory storage;
    public final RequestFactory requests;
    public final Provider adsHelper;

    public InformationFactory(tq module, Provider shared, Provider application, Provider cached,
            StorageFactory storage, RequestFactory requests, Provider adsHelper) {
        this.module = module;
        this.shared = shared;
        this.application = application;
        this.cached = cached;
        this.storage = storage;
        this.requests = requests;
        this.adsHelper = adsHelper;
    }
}
